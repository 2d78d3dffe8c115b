/*
 * Holds one line item's values together with order-level ones such as bid, ifTeam and payMoney in
 * a single flat record, with no nested types and no logic beyond field access. Its types differ
 * from the item classes nested in the order beans: jifenPrice is a String here rather than a
 * double, while proJifen and payMoney are doubles. Values copied from those beans therefore need
 * converting. Numeric fields read 0 and String fields read null until set.
 */
package com.rallabex.newhomemall.bean;

public class ReturnOrderBean {

    /**
     * accid, ordetailId and bid are Strings stored exactly as given, and no setter checks them.
     */
    private String accid;
    private String ordetailId;
    private String bid;
    private int ifservice;
    private int ifTeam;
    private String proPic;
    private String proName;
    private String jifenPrice;
    private String salePrice;
    private String attrValue;
    private double proJifen;
    private int amount;
    private double payMoney;
    /**
     * type and type_vip are separate ints, and neither setter limits its value, so the meaning of
     * each value is fixed only by the code that reads it.
     */
    private int type;
    private int type_vip;

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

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

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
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

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }
}
