/*
 * Plain data holder for a purchased item shown when applying for after-sale. It repeats
 * AfterSaleInfoBean's product, price and quantity fields and adds ifservice, type, storeName,
 * storeId and bid. Getters and setters only read and write the fields, with no validation or
 * conversion, so each value keeps the form it was set in.
 */
package com.rallabex.newhomemall.bean;

public class ApplySaleBean {


    /**
     * proPic : /group1/M00/00/0D/cxokrFvl30yAVksoAAS7DqktvU4870.jpg
     * proName : 美国巴宝莓阿萨银耳羹3岁-Burberry亚麻衬衫女夏法式蝴蝶结
     * salePrice : 198
     * jifenPrice : 399
     * attrValue : 均码
     * amount : 2
     * proJifen : 199
     * payMoney : 199
     * type_vip : 5,14,15
     * ordetailId:订单详细id
     * ifservice:是否已经申请售后
     */

    private String proPic;
    private String proName;
    /**
     * Prices follow the same split as in AfterSaleInfoBean: salePrice and jifenPrice are Strings,
     * while proJifen and payMoney are doubles. A caller moving data between the two beans can
     * therefore copy each field without conversion.
     */
    private String salePrice;
    private String jifenPrice;
    private String attrValue;
    private int amount;
    private double proJifen;
    private double payMoney;
    private int type_vip;
    private String ordetailId;
    private int ifservice;
    /**
     * type, storeName, storeId and bid are absent from the sample above, so their values come only
     * from whatever sets them. Unset Strings read as null and type reads as 0.
     */
    private int type;
    private String storeName;
    private String storeId;
    private String bid;
    /**
     * ifTeam has the same name and int type here as in AfterSaleInfoBean, so a value read from one
     * bean can be passed straight to the other's setter.
     */
    private int ifTeam;

    public int getIfTeam() {
        return ifTeam;
    }

    public void setIfTeam(int ifTeam) {
        this.ifTeam = ifTeam;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getProPic() {
        return proPic;
    }

    public void setProPic(String proPic) {
        this.proPic = proPic;
    }

    public int getType_vip() {
        return type_vip;
    }

    public void setType_vip(int type_vip) {
        this.type_vip = type_vip;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getJifenPrice() {
        return jifenPrice;
    }

    public void setJifenPrice(String jifenPrice) {
        this.jifenPrice = jifenPrice;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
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
}
