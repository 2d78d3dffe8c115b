/*
 * Bundles the values for a team purchase request, all as Strings. teamId, teamCartId and teamskuId
 * stand where BuyNowRequest has storeId, proId and skuId. The constructor sets all seven, and the
 * setters can replace any of them later.
 */
package com.rallabex.newhomemall.bean;

public class BuyTeamRequest {

    /**
     * addId : 0
     * invoId : 0
     * memo : sss
     * amount : 0
     * teamId : 0  参团的拼团id（teamrecord 表 bid）
     * teamCartId : 0  购物车id
     * teamskuId : sss  商品的明细表id
     */

    private String addId;
    private String invoId;
    private String memo;
    private String amount;
    private String teamId;
    private String teamCartId;
    private String teamskuId;

    /**
     * Parameter order is addId, invoId, memo, amount, teamId, teamCartId, teamskuId. This differs
     * from BuyNowRequest, where storeId comes second. Since every argument is a String, a call
     * copied from the other class compiles but puts values in the wrong fields.
     */
    public BuyTeamRequest(String addId, String invoId, String memo, String amount, String teamId, String teamCartId, String teamskuId) {
        this.addId = addId;
        this.invoId = invoId;
        this.memo = memo;
        this.amount = amount;
        this.teamId = teamId;
        this.teamCartId = teamCartId;
        this.teamskuId = teamskuId;
    }

    public String getAddId() {
        return addId;
    }

    public void setAddId(String addId) {
        this.addId = addId;
    }

    public String getInvoId() {
        return invoId;
    }

    public void setInvoId(String invoId) {
        this.invoId = invoId;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getTeamCartId() {
        return teamCartId;
    }

    public void setTeamCartId(String teamCartId) {
        this.teamCartId = teamCartId;
    }

    public String getTeamskuId() {
        return teamskuId;
    }

    public void setTeamskuId(String teamskuId) {
        this.teamskuId = teamskuId;
    }
}
