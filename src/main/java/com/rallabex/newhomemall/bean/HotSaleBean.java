/*
 * Holds one hot-sale product entry: id, vip flag, picture, name, sale price, point price, original
 * price and fake_sales. Every price is a String, so arithmetic on them needs parsing first.
 */
package com.rallabex.newhomemall.bean;

public class HotSaleBean {

    /**
     * proId : string
     * type_vip : 1是 0不是
     * pro_pic : string
     * sale_price : string
     * pro_name : string
     jifen_price : string
     */

    private String proId;
    /**
     * type_vip is the only int field; the comment gives 1 for yes and 0 for no, and no other
     * values are rejected.
     */
    private int type_vip;
    private String pro_pic;
    private String sale_price;
    private String pro_name;
    private String jifen_price;
    /**
     * fake_sales and original_price are not in the comment block above, and like the prices they
     * are Strings.
     */
    private String fake_sales;
    private String original_price;

    public String getFake_sales() {
        return fake_sales;
    }

    public void setFake_sales(String fake_sales) {
        this.fake_sales = fake_sales;
    }

    public int getType_vip() {
        return type_vip;
    }

    public void setType_vip(int type_vip) {
        this.type_vip = type_vip;
    }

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

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getPro_pic() {
        return pro_pic;
    }

    public void setPro_pic(String pro_pic) {
        this.pro_pic = pro_pic;
    }

    public String getJifen_price() {
        return jifen_price;
    }

    public void setJifen_price(String jifen_price) {
        this.jifen_price = jifen_price;
    }
}
