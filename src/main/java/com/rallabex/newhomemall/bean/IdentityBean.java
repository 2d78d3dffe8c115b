/*
 * Holds one account's identity details as the line comments list them: an int kind type and six
 * Strings for fee, balance, a name and three message texts. Each is stored and returned unchanged.
 */
package com.rallabex.newhomemall.bean;

/**
 * ClassName:IdentityBean
 */
public class IdentityBean {

//    kindType 身份类型 2=业主 1=家居 0=设计
//    fee 金额
//    sumCost   账户余额
//    leaderName   收礼姓名
//    content1..content3	提示内容
    private int kindType;
    private String sumCost;
    private String leaderName;
    private String content1;
    private String content2;
    private String content3;
    /**
     * fee and sumCost are Strings, so any numeric use of either needs parsing first.
     */
    private String fee;

    public String getContent3() {
        return content3;
    }

    public void setContent3(String content3) {
        this.content3 = content3;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public int getKindType() {
        return kindType;
    }

    public void setKindType(int kindType) {
        this.kindType = kindType;
    }

    public String getSumCost() {
        return sumCost;
    }

    public void setSumCost(String sumCost) {
        this.sumCost = sumCost;
    }

    public String getContent1() {
        return content1;
    }

    public void setContent1(String content1) {
        this.content1 = content1;
    }

    public String getContent2() {
        return content2;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public void setLeaderName(String leaderName) {
        this.leaderName = leaderName;
    }
}
