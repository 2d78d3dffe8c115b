/*
 * Plain data holder for one line of an after-sale record: picture path, name, price strings,
 * chosen attribute, quantity, money and proJifen amounts, a status code and team-related flags. It
 * has no logic. Every getter returns its field and every setter overwrites it. A
 * default-constructed instance therefore reads null for Strings and 0 for numbers until it is
 * filled.
 */
package com.rallabex.newhomemall.bean;

public class AfterSaleInfoBean {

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
     * status : 1
     * ifTeam:0
     */

    private String proPic;
    private String proName;
    /**
     * salePrice and jifenPrice are kept as Strings, unlike proJifen and payMoney, which are
     * doubles. Code that compares or sums them must convert the Strings first.
     */
    private String salePrice;
    private String jifenPrice;
    private String attrValue;
    private int amount;
    private double proJifen;
    private double payMoney;
    private int type_vip;
    //状态 0待审核  1同意   2拒绝
    private int status;
    /**
     * ordetailId, bid and teamSuccess are not in the sample above. ApplySaleBean's sample
     * describes ordetailId as the order-detail id.
     */
    private String ordetailId;
    /**
     * ifTeam is an int flag whose sample value is 0. This class gives no meaning to other values
     * and does not check them.
     */
    private int ifTeam;
    private String bid;
    private int teamSuccess;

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public int getTeamSuccess() {
        return teamSuccess;
    }

    public void setTeamSuccess(int teamSuccess) {
        this.teamSuccess = teamSuccess;
    }
}
