/*
 * Holds one row of a product list with only the fields a list item carries: id, vip flag, picture,
 * name, sale and point prices, and fake_sales. Each is stored and returned unchanged.
 */
package com.rallabex.newhomemall.bean;

public class GoodsListBean {

    private String proId;
    private int type_vip;
    private String pro_pic;
    private String pro_name;
    /**
     * Unlike in GoodsDetailBean, sale_price and jifen_price are Strings here, so values cannot be
     * copied between list and detail objects without conversion.
     */
    private String sale_price;
    private String jifen_price;
    private String fake_sales;

    public String getFake_sales() {
        return fake_sales;
    }

    public void setFake_sales(String fake_sales) {
        this.fake_sales = fake_sales;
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

    public int getType_vip() {
        return type_vip;
    }

    public void setType_vip(int type_vip) {
        this.type_vip = type_vip;
    }

    public String getSale_price() {
        return sale_price;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public String getJifen_price() {
        return jifen_price;
    }

    public void setJifen_price(String jifen_price) {
        this.jifen_price = jifen_price;
    }

    public String getPro_pic() {
        return pro_pic;
    }

    public void setPro_pic(String pro_pic) {
        this.pro_pic = pro_pic;
    }
}
