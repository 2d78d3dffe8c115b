/*
 * Plain data holder with accid, four ordernum counters, rmoney, level, name, imgurl, freezeJifen,
 * jifen, kind and kindName. Each field is read and written only through its own getter and setter,
 * with no checks.
 */
package com.rallabex.newhomemall.bean;

public class CenterBean {

    /**
     * accid : 3
     * ordernum1 : 1
     * ordernum2 : 0
     * ordernum3 : 0
     * ordernum4 : 0
     * rmoney : 915.00
     * level : 4
     * freezeJifen : 250
     * jifen : 1
     * kindName : 导购员
     * kind : 2
     */

    private String accid;
    /**
     * ordernum1 to ordernum4 are four independent int counters; the sample shows 1, 0, 0, 0. The
     * class neither ties each number to a meaning nor adds them up.
     */
    private int ordernum1;
    private int ordernum2;
    private int ordernum3;
    private int ordernum4;
    /**
     * rmoney is a String here, sample 915.00, while CashBalanceBean keeps rmoney as a double, so
     * copying between them needs parsing or formatting.
     */
    private String rmoney;
    private int level;
    private String name;
    private int freezeJifen;
    private int jifen;
    private String imgurl;
    /**
     * kind is an int code and kindName its text; the sample pairs kind 2 with its label. The class
     * does not keep the two consistent, so setting one leaves the other unchanged.
     */
    private String kindName;
    private int kind;

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public int getOrdernum1() {
        return ordernum1;
    }

    public void setOrdernum1(int ordernum1) {
        this.ordernum1 = ordernum1;
    }

    public int getOrdernum2() {
        return ordernum2;
    }

    public void setOrdernum2(int ordernum2) {
        this.ordernum2 = ordernum2;
    }

    public int getOrdernum3() {
        return ordernum3;
    }

    public void setOrdernum3(int ordernum3) {
        this.ordernum3 = ordernum3;
    }

    public int getOrdernum4() {
        return ordernum4;
    }

    public void setOrdernum4(int ordernum4) {
        this.ordernum4 = ordernum4;
    }

    public String getRmoney() {
        return rmoney;
    }

    public void setRmoney(String rmoney) {
        this.rmoney = rmoney;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFreezeJifen() {
        return freezeJifen;
    }

    public void setFreezeJifen(int freezeJifen) {
        this.freezeJifen = freezeJifen;
    }

    public int getJifen() {
        return jifen;
    }

    public void setJifen(int jifen) {
        this.jifen = jifen;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getKindName() {
        return kindName;
    }

    public void setKindName(String kindName) {
        this.kindName = kindName;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }
}
