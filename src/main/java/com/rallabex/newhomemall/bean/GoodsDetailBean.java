/*
 * Describes one product detail: top-level product fields, a nested PinglunBean for the review
 * summary and a nested StoreBean for the seller. Both nested objects are null until set, so chains
 * such as getStore().getStore_name() need a null check first. Nothing is derived from anything
 * else; prices, stock and counters are stored exactly as set. Field names follow the mixed
 * snake_case and camelCase keys of the comment block, so keep the two in step.
 */
package com.rallabex.newhomemall.bean;

public class GoodsDetailBean {
    /**
     * proId : string
     store : {"store_id":"","store_name":"","store_pic":""}
     accid : string
     level : 2
     proCollect : 0
     pro_pic : string
     pro_name : string
     sale_price : 0
     jifen_price : 0
     type_vip : 1是 0不是
     original_price : 0
     count_kucun : 0
     pro_jifen : 0
     pinglun : pinglunNum: 评价数量 starAll: 好评率	pingjiaAll: 返回总星级
     detailUrl : string
     */

    private String accid;
    private String proId;
    /**
     * The collected state is an int, not a boolean, and nothing here toggles it, so callers that
     * change the collection must set it themselves.
     */
    private int proCollect;
    private String pro_pic;
    private String pro_name;
    /**
     * sale_price and original_price are doubles while jifen_price and pro_jifen are ints, so point
     * values carry no fraction and need conversion before any arithmetic with prices.
     */
    private double sale_price;
    private int jifen_price;
    /**
     * The comment gives 1 for yes and 0 for no; any other int is stored unchanged.
     */
    private int type_vip;
    private double original_price;
    /**
     * count_kucun accepts any int; zero is stored like any other value, and nothing here blocks a
     * negative count.
     */
    private int count_kucun;
    private int pro_jifen;
    private PinglunBean pinglun;
    private String detailUrl;
    private int level;
    private StoreBean store;
    /**
     * fake_sales is a String, unlike the numeric counters beside it.
     */
    private String fake_sales;

    public String getFake_sales() {
        return fake_sales;
    }

    public void setFake_sales(String fake_sales) {
        this.fake_sales = fake_sales;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public int getProCollect() {
        return proCollect;
    }

    public void setProCollect(int proCollect) {
        this.proCollect = proCollect;
    }

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public int getType_vip() {
        return type_vip;
    }

    public void setType_vip(int type_vip) {
        this.type_vip = type_vip;
    }

    public int getCount_kucun() {
        return count_kucun;
    }

    public void setCount_kucun(int count_kucun) {
        this.count_kucun = count_kucun;
    }

    public double getSale_price() {
        return sale_price;
    }

    public void setSale_price(double sale_price) {
        this.sale_price = sale_price;
    }

    public StoreBean getStore() {
        return store;
    }

    public void setStore(StoreBean store) {
        this.store = store;
    }

    public double getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(double original_price) {
        this.original_price = original_price;
    }

    public int getJifen_price() {
        return jifen_price;
    }

    public void setJifen_price(int jifen_price) {
        this.jifen_price = jifen_price;
    }

    public String getPro_pic() {
        return pro_pic;
    }

    public void setPro_pic(String pro_pic) {
        this.pro_pic = pro_pic;
    }

    public PinglunBean getPinglun() {
        return pinglun;
    }

    public void setPinglun(PinglunBean pinglun) {
        this.pinglun = pinglun;
    }

    public int getPro_jifen() {
        return pro_jifen;
    }

    public void setPro_jifen(int pro_jifen) {
        this.pro_jifen = pro_jifen;
    }

    /**
     * Review summary with pinglunNum as an int, pingjiaAll as a String and starAll as a double.
     * GroupGoodsDetailBean.PinglunBean stores starAll as a String instead, so the two cannot be
     * read the same way.
     */
    public static class PinglunBean {

        private int pinglunNum;
        private String pingjiaAll;
        private double starAll;


        public int getPinglunNum() {
            return pinglunNum;
        }

        public void setPinglunNum(int pinglunNum) {
            this.pinglunNum = pinglunNum;
        }

        public String getPingjiaAll() {
            return pingjiaAll;
        }

        public void setPingjiaAll(String pingjiaAll) {
            this.pingjiaAll = pingjiaAll;
        }

        public double getStarAll() {
            return starAll;
        }

        public void setStarAll(double starAll) {
            this.starAll = starAll;
        }
    }

    /**
     * Seller summary nested in the detail. Besides the id and name shown in its comment, it
     * carries a picture, a collect count, a product count and storeCollect, an int kept separate
     * from the product-level proCollect.
     */
    public static class StoreBean {
        /**
         * store_id :
         store_name : string
         */
        private String store_id;
        private String store_name;
        private String store_pic;
        private int collectNum;
        private int proNum;
        private int storeCollect;


        public String getStore_pic() {
            return store_pic;
        }

        public void setStore_pic(String store_pic) {
            this.store_pic = store_pic;
        }

        public int getStoreCollect() {
            return storeCollect;
        }

        public void setStoreCollect(int storeCollect) {
            this.storeCollect = storeCollect;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public int getProNum() {
            return proNum;
        }

        public void setProNum(int proNum) {
            this.proNum = proNum;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public int getCollectNum() {
            return collectNum;
        }

        public void setCollectNum(int collectNum) {
            this.collectNum = collectNum;
        }
    }
}
