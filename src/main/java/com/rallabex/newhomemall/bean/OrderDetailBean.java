/*
 * Holds the full detail of one order: order-level fields, a nested MemberAddressBean with address,
 * tel and name, a list of nested ProBean line items and a list of image strings. All members are
 * plain getters and setters with no checks, and object fields stay null and numeric fields 0 until
 * set. Several values use different types than in OrderBean: payMoney and total_jifen_price are
 * Strings here, while total_pro_jifen is a double. The line item type also carries extra per-item
 * fields, so the two order classes cannot be used interchangeably.
 */
package com.rallabex.newhomemall.bean;

import java.util.List;

public class OrderDetailBean {

    private String createTime;
    private String storeName;
    private String memo;
    private int status;
    /**
     * total_jifen_price is a String while the similarly named total_pro_jifen is a double, so
     * summing or comparing the two needs a conversion on one side.
     */
    private String total_jifen_price;
    private MemberAddressBean memberAddress;
    private String invoTitle;
    private String payMoney;
    /**
     * end_date and start_date are longs and time is an int. Nothing here relates them or checks
     * that start_date comes before end_date, so any ordering or unit rule belongs to the code that
     * fills and reads them.
     */
    private long end_date;
    private long start_date;
    private int time;
    private double total_pro_jifen;
    private String storeId;
    private String bid;
    /**
     * Both lists are kept by reference without copying, so edits made through getPro or getImgurl
     * change the list this bean holds, and either may be null if its setter never ran.
     */
    private List<ProBean> pro;
    private List<String> imgurl;
    private int teamSuccess;
    private int ifTeam;

    public List<String> getImgurl() {
        return imgurl;
    }

    public void setImgurl(List<String> imgurl) {
        this.imgurl = imgurl;
    }

    public int getTeamSuccess() {
        return teamSuccess;
    }

    public void setTeamSuccess(int teamSuccess) {
        this.teamSuccess = teamSuccess;
    }

    public int getIfTeam() {
        return ifTeam;
    }

    public void setIfTeam(int ifTeam) {
        this.ifTeam = ifTeam;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTotal_jifen_price() {
        return total_jifen_price;
    }

    public void setTotal_jifen_price(String total_jifen_price) {
        this.total_jifen_price = total_jifen_price;
    }

    /**
     * The same MemberAddressBean instance is returned each time, so setting fields on the result
     * of getMemberAddress changes this order detail in place.
     */
    public MemberAddressBean getMemberAddress() {
        return memberAddress;
    }

    public void setMemberAddress(MemberAddressBean memberAddress) {
        this.memberAddress = memberAddress;
    }

    public String getInvoTitle() {
        return invoTitle;
    }

    public void setInvoTitle(String invoTitle) {
        this.invoTitle = invoTitle;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public long getEnd_date() {
        return end_date;
    }

    public void setEnd_date(long end_date) {
        this.end_date = end_date;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public double getTotal_pro_jifen() {
        return total_pro_jifen;
    }

    public void setTotal_pro_jifen(double total_pro_jifen) {
        this.total_pro_jifen = total_pro_jifen;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public long getStart_date() {
        return start_date;
    }

    public void setStart_date(long start_date) {
        this.start_date = start_date;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }


    public List<ProBean> getPro() {
        return pro;
    }

    public void setPro(List<ProBean> pro) {
        this.pro = pro;
    }

    /**
     * Groups address, tel and name, three Strings, into one object held by memberAddress. Each
     * stays null until set, and no format is checked.
     */
    public static class MemberAddressBean {

        private String address;
        private String tel;
        private String name;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * This line item carries everything OrderBean.ProBean has, plus ordetailId, storeName,
     * ifservice and storeId. Each item therefore holds its own storeId and storeName next to the
     * order-level ones, and nothing keeps the two in agreement.
     */
    public static class ProBean {

        private String ordetailId;
        private String storeName;
        /**
         * ifservice, type_vip and amount accept any int, including 0 and negatives; no setter
         * rejects a value.
         */
        private int ifservice;
        private String proId;
        private int type_vip;
        private String proPic;
        private String proName;
        private double jifenPrice;
        private String skuId;
        /**
         * salePrice is a String while jifenPrice and proJifen are doubles, the same type split as
         * in OrderBean.ProBean.
         */
        private String salePrice;
        private int amount;
        private String attrValue;
        private String storeId;
        private double proJifen;

        public String getProId() {
            return proId;
        }

        public void setProId(String proId) {
            this.proId = proId;
        }

        public String getOrdetailId() {
            return ordetailId;
        }

        public void setOrdetailId(String ordetailId) {
            this.ordetailId = ordetailId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public int getIfservice() {
            return ifservice;
        }

        public void setIfservice(int ifservice) {
            this.ifservice = ifservice;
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

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getAttrValue() {
            return attrValue;
        }

        public void setAttrValue(String attrValue) {
            this.attrValue = attrValue;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public double getProJifen() {
            return proJifen;
        }

        public void setProJifen(double proJifen) {
            this.proJifen = proJifen;
        }
    }
}
