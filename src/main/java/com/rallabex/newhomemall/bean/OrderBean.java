/*
 * Holds one order as a mutable record: order-level values sit in the fields of OrderBean, and each
 * line item is a nested ProBean kept in the pro list. No method computes or checks anything, and
 * each getter returns the field as last set. Until a setter runs, the int and double fields read 0
 * and the String and List fields read null. payMoney is a double here, while OrderDetailBean keeps
 * payMoney as a String, so code moving values between the two classes must convert.
 */
package com.rallabex.newhomemall.bean;

import java.util.List;

public class OrderBean {

    /**
     * ifTeam, status and teamSuccess are plain ints with no range check, so any value, negatives
     * included, is stored as given.
     */
    private int ifTeam;
    private double payMoney;
    private String storeName;
    private int status;
    private String storeId;
    private String bid;
    private int teamSuccess;
    /**
     * The list is stored and returned by reference with no copy, so changes a caller makes to it
     * after setPro or getPro show through this bean.
     */
    private List<ProBean> pro;

    public int getIfTeam() {
        return ifTeam;
    }

    public void setIfTeam(int ifTeam) {
        this.ifTeam = ifTeam;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public int getTeamSuccess() {
        return teamSuccess;
    }

    public void setTeamSuccess(int teamSuccess) {
        this.teamSuccess = teamSuccess;
    }

    public List<ProBean> getPro() {
        return pro;
    }

    public void setPro(List<ProBean> pro) {
        this.pro = pro;
    }

    /**
     * This line item type is separate from OrderDetailBean.ProBean despite the same simple name,
     * so an import or qualified name must pick the intended one.
     */
    public static class ProBean {

        private int amount;
        private String proId;
        private int type_vip;
        private String proPic;
        private String proName;
        /**
         * jifenPrice and proJifen are doubles while salePrice is a String, so arithmetic on
         * salePrice needs parsing first, and Double.parseDouble throws on null or non-numeric
         * text.
         */
        private double jifenPrice;
        private String skuId;
        private String salePrice;
        private String attrValue;
        private double proJifen;

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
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

        public String getProPic() {
            return proPic;
        }

        public void setProPic(String proPic) {
            this.proPic = proPic;
        }

        public String getProName() {
            return proName;
        }

        public void setProName(String proName) {
            this.proName = proName;
        }

        public double getJifenPrice() {
            return jifenPrice;
        }

        public void setJifenPrice(double jifenPrice) {
            this.jifenPrice = jifenPrice;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public String getAttrValue() {
            return attrValue;
        }

        public void setAttrValue(String attrValue) {
            this.attrValue = attrValue;
        }

        public double getProJifen() {
            return proJifen;
        }

        public void setProJifen(double proJifen) {
            this.proJifen = proJifen;
        }
    }
}
