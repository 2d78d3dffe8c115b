/*
 * Pairs two nested records into one object: a StoreBean with store values and counts, and a
 * BannerBean with one product's values. Each of the two fields can be set and read on its own and
 * stays null until its setter runs, so a reader must handle a missing store or banner. banner
 * holds a single BannerBean, not a list, so one instance carries at most one product. Nested field
 * names mix snake_case and camelCase, and each getter and setter follows its field name as
 * written.
 */
package com.rallabex.newhomemall.bean;

public class ShopTopBean {

    private StoreBean store;
    private BannerBean banner;

    public StoreBean getStore() {
        return store;
    }

    public void setStore(StoreBean store) {
        this.store = store;
    }

    public BannerBean getBanner() {
        return banner;
    }

    public void setBanner(BannerBean banner) {
        this.banner = banner;
    }

    /**
     * Store record whose String fields are ids, a name and a picture string. proNum, collectNum
     * and storeCollect are ints that default to 0, and nothing keeps them consistent with one
     * another or non-negative.
     */
    public static class StoreBean {

        private String store_id;
        private int proNum;
        private String store_name;
        private int collectNum;
        private int storeCollect;
        private String store_pic;

        public int getStoreCollect() {
            return storeCollect;
        }

        public void setStoreCollect(int storeCollect) {
            this.storeCollect = storeCollect;
        }

        public String getStore_pic() {
            return store_pic;
        }

        public void setStore_pic(String store_pic) {
            this.store_pic = store_pic;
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

    /**
     * Product record in which sale_price and original_price are doubles while jifen_price and
     * pro_jifen are ints. VipHotGoodsBean keeps its similarly named fields as Strings, so filling
     * one class from the other requires converting types.
     */
    public static class BannerBean {

        private String pro_name;
        private String proId;
        private int type_vip;
        private double sale_price;
        private double original_price;
        private int jifen_price;
        private String pro_pic;
        private int pro_jifen;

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

        public int getType_vip() {
            return type_vip;
        }

        public void setType_vip(int type_vip) {
            this.type_vip = type_vip;
        }

        public double getSale_price() {
            return sale_price;
        }

        public void setSale_price(double sale_price) {
            this.sale_price = sale_price;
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

        public int getPro_jifen() {
            return pro_jifen;
        }

        public void setPro_jifen(int pro_jifen) {
            this.pro_jifen = pro_jifen;
        }

    }
}
