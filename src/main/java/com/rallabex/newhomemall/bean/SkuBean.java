/*
 * Holds one SKU's values: ids, a picture string, prices, stock and int fields. Prices are split
 * across types: jifenPrice is a String while salePrice and proJifen are doubles, so arithmetic on
 * jifenPrice needs parsing first. Fields read null or 0 until set.
 */
package com.rallabex.newhomemall.bean;

public class SkuBean {

    private String jifenPrice;
    private String skuId;
    private String skuPic;
    private double salePrice;
    private double proJifen;
    /**
     * exist and stock are set separately, and nothing ties one to the other. Setting stock to 0
     * leaves exist unchanged, and a negative stock is stored as given.
     */
    private int exist;
    private String proId;
    private int stock;
    private int type_vip;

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

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getJifenPrice() {
        return jifenPrice;
    }

    public void setJifenPrice(String jifenPrice) {
        this.jifenPrice = jifenPrice;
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

    public int getExist() {
        return exist;
    }

    public void setExist(int exist) {
        this.exist = exist;
    }

    public double getProJifen() {
        return proJifen;
    }

    public void setProJifen(double proJifen) {
        this.proJifen = proJifen;
    }
}
