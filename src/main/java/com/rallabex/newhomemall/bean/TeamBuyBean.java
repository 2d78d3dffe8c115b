/*
 * Holds one product entry tied to a teamId: ids, a name, two image strings plus a product picture,
 * prices and counts. teamPrice, original_price and fake_sales are Strings, so comparing or doing
 * arithmetic on them needs parsing first. All fields read null or 0 until set, and no setter
 * checks its input.
 */
package com.rallabex.newhomemall.bean;

public class TeamBuyBean {

    private String imgurl2;
    private int max_num;
    private String imgurl1;
    private String pro_pic;
    private String proId;
    private String teamPrice;
    /**
     * join_num and max_num are independent ints. A join_num above max_num, or either value
     * negative, is stored as given, because no setter compares them.
     */
    private int join_num;
    private String original_price;
    private String pro_name;
    private String teamId;
    private String fake_sales;

    public String getFake_sales() {
        return fake_sales;
    }

    public void setFake_sales(String fake_sales) {
        this.fake_sales = fake_sales;
    }

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public String getTeamPrice() {
        return teamPrice;
    }

    public void setTeamPrice(String teamPrice) {
        this.teamPrice = teamPrice;
    }

    public int getJoin_num() {
        return join_num;
    }

    public void setJoin_num(int join_num) {
        this.join_num = join_num;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getImgurl2() {
        return imgurl2;
    }

    public void setImgurl2(String imgurl2) {
        this.imgurl2 = imgurl2;
    }

    public int getMax_num() {
        return max_num;
    }

    public void setMax_num(int max_num) {
        this.max_num = max_num;
    }

    public String getImgurl1() {
        return imgurl1;
    }

    public void setImgurl1(String imgurl1) {
        this.imgurl1 = imgurl1;
    }

    public String getPro_pic() {
        return pro_pic;
    }

    public void setPro_pic(String pro_pic) {
        this.pro_pic = pro_pic;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }
}
