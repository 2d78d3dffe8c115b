/*
 * Bundles the seven values for a buy-now order request, all as Strings: addId, storeId, invoId,
 * memo, amount, proId and skuId. The only constructor takes them in that order, and the setters
 * can change any of them afterwards.
 */
package com.rallabex.newhomemall.bean;

public class BuyNowRequest {

    /**
     * addId : 1
     * storeId : 1
     * invoId : 1
     * memo : 1
     * amount : 1
     * proId : 1
     * skuId : 1
     */

    private String addId;
    private String storeId;
    private String invoId;
    private String memo;
    private String amount;
    private String proId;
    private String skuId;

    /**
     * All seven parameters are Strings, so the compiler cannot catch two swapped arguments;
     * passing proId where skuId belongs would silently store the wrong ids. amount is also a
     * String, so a count of 1 must be passed as "1".
     */
    public BuyNowRequest(String addId, String storeId, String invoId, String memo, String amount, String proId, String skuId) {
        this.addId = addId;
        this.storeId = storeId;
        this.invoId = invoId;
        this.memo = memo;
        this.amount = amount;
        this.proId = proId;
        this.skuId = skuId;
    }

    public String getAddId() {
        return addId;
    }

    public void setAddId(String addId) {
        this.addId = addId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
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

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }
}
