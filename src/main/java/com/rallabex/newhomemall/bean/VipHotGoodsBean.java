/*
 * Holds one product's values, all as Strings except type_vip. sale_price, original_price and
 * jifen_price are Strings here but numbers in ShopTopBean.BannerBean, so code filling one from the
 * other must convert, and Double.parseDouble throws on null or non-numeric text. Each field is
 * null, or 0 for type_vip, until its setter runs.
 */
package com.rallabex.newhomemall.bean;

public class VipHotGoodsBean {

    private String sale_price;
    private String fake_sales;
    private String original_price;
    private String pro_pic;
    private String jifen_price;
    private String proId;
    private int type_vip;
    private String pro_name;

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
