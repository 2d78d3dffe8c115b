/*
 * Holds one selectable sku for a group buy: its ids (skuId, proId, teamId, teamskuId), picture,
 * sale and team prices, stock, vip flag and an exist int. It has no logic, so choosing a price or
 * checking stock is done by callers from these values.
 */
package com.rallabex.newhomemall.bean;

public class GroupSkuBean {
    /**
     * skuId : string
     * skuPic : string
     * salePrice : 0
     * teamPrice : 0
     * proId : string
     * stock : 0
     * teamId : string
     * teamskuId : string
     * type_vip : 1是 0不是
     */

    private String skuId;
    private String skuPic;
    private double salePrice;
    private double teamPrice;
    private String proId;
    /**
     * stock is an int with no lower-bound check, so 0 is stored like any other count.
     */
    private int stock;
    private String teamId;
    /**
     * teamskuId and skuId are independent Strings, and nothing ties one to the other.
     */
    private String teamskuId;
    private int type_vip;
    /**
     * exist is not in the comment block and is an int rather than a boolean; its values are not
     * constrained here.
     */
    private int exist;

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public double getTeamPrice() {
        return teamPrice;
    }

    public void setTeamPrice(double teamPrice) {
        this.teamPrice = teamPrice;
    }

    public int getType_vip() {
        return type_vip;
    }

    public void setType_vip(int type_vip) {
        this.type_vip = type_vip;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getTeamskuId() {
        return teamskuId;
    }

    public void setTeamskuId(String teamskuId) {
        this.teamskuId = teamskuId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuPic() {
        return skuPic;
    }

    public void setSkuPic(String skuPic) {
        this.skuPic = skuPic;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public int getExist() {
        return exist;
    }

    public void setExist(int exist) {
        this.exist = exist;
    }
}
