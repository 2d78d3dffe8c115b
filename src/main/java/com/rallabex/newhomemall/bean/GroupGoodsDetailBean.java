/*
 * Describes one group-buy product detail: product fields, team data (teamId, teamPrice, start and
 * end dates, max_num, join_num, time) and nested PinglunBean and StoreBean objects. It parallels
 * GoodsDetailBean, but its nested classes are separate types, so a StoreBean from one cannot be
 * assigned to the other even though their fields match. Nothing here compares max_num with
 * join_num or derives anything from time; that is left to callers. Both nested objects are null
 * until set.
 */
package com.rallabex.newhomemall.bean;

public class GroupGoodsDetailBean {
    /**
     * proId : string
     store : {"store_id":"","store_name":"","store_pic":""}
     accid : string
     proCollect : 0
     pro_pic : string
     start_date : string
     pro_name : string
     end_date : string
     teamId : string
     type_vip : 1是 0不是
     teamPrice : 0
     original_price : 0
     max_num : 0
     pro_jifen : 0
     pinglun : pinglunNum: 6	starAll: 好评率	pingjiaAll: 返回总星级
     detailUrl : string
     */

    private String accid;
    private String proId;
    private int proCollect;
    private String pro_pic;
    private String pro_name;
    /**
     * start_date and end_date are kept as unparsed Strings. time is a separate long, and nothing
     * keeps it consistent with those dates.
     */
    private String start_date;
    private String end_date;
    private String teamId;
    private int type_vip;
    /**
     * teamPrice, salePrice and original_price are independent doubles, and nothing checks how they
     * relate to each other.
     */
    private double teamPrice;
    private double original_price;
    /**
     * max_num and join_num are plain ints with no check between them; for example, join_num 5 with
     * max_num 3 is stored exactly as given.
     */
    private int max_num;
    private int pro_jifen;
    private PinglunBean pinglun;
    private int join_num;
    /**
     * salePrice is camelCase while the other prices are snake_case, and it does not appear in the
     * comment block above.
     */
    private double salePrice;
    private String detailUrl;
    private StoreBean store;
    /**
     * time is a long, wide enough for millisecond counts, but no unit is fixed anywhere here.
     */
    private long time;
    private String fake_sales;

    public String getFake_sales() {
        return fake_sales;
    }

    public void setFake_sales(String fake_sales) {
        this.fake_sales = fake_sales;
    }

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public int getProCollect() {
        return proCollect;
    }

    public void setProCollect(int proCollect) {
        this.proCollect = proCollect;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public double getTeamPrice() {
        return teamPrice;
    }

    public void setTeamPrice(double teamPrice) {
        this.teamPrice = teamPrice;
    }

    public StoreBean getStore() {
        return store;
    }

    public void setStore(StoreBean store) {
        this.store = store;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public double getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(double original_price) {
        this.original_price = original_price;
    }

    public int getMax_num() {
        return max_num;
    }

    public void setMax_num(int max_num) {
        this.max_num = max_num;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public int getType_vip() {
        return type_vip;
    }

    public void setType_vip(int type_vip) {
        this.type_vip = type_vip;
    }

    public int getJoin_num() {
        return join_num;
    }

    public void setJoin_num(int join_num) {
        this.join_num = join_num;
    }


    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }


    public String getPro_pic() {
        return pro_pic;
    }

    public void setPro_pic(String pro_pic) {
        this.pro_pic = pro_pic;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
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
     * This PinglunBean stores starAll as a String, whereas GoodsDetailBean.PinglunBean stores it
     * as a double, so code that handles both types must convert one of them.
     */
    public static class PinglunBean {
        /**
         * pinglunNum : 6
         * starAll : 好评率
         * pingjiaAll : 返回总星级
         */


        private int pinglunNum;
        private String pingjiaAll;
        private String starAll;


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

        public String getStarAll() {
            return starAll;
        }

        public void setStarAll(String starAll) {
            this.starAll = starAll;
        }
    }

    /**
     * This StoreBean has the same six fields and accessors as GoodsDetailBean.StoreBean, but it is
     * a distinct type.
     */
    public static class StoreBean {
        /**
         * store_id :
         * store_name : string
         * store_pic :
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
