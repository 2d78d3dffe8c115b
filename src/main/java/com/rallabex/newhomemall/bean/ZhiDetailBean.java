/*
 * Holds rmoney as a double alongside two Strings, payee_real_name and alipay_account, with plain
 * accessors. rmoney defaults to 0.0 and accepts any double, including negative values, while the
 * two Strings stay null until set.
 */
package com.rallabex.newhomemall.bean;

public class ZhiDetailBean {

    private double rmoney;
    private String payee_real_name;
    private String alipay_account;

    public double getRmoney() {
        return rmoney;
    }

    public void setRmoney(double rmoney) {
        this.rmoney = rmoney;
    }

    public String getPayee_real_name() {
        return payee_real_name;
    }

    public void setPayee_real_name(String payee_real_name) {
        this.payee_real_name = payee_real_name;
    }

    public String getAlipay_account() {
        return alipay_account;
    }

    public void setAlipay_account(String alipay_account) {
        this.alipay_account = alipay_account;
    }
}
