/*
 * One entry of the balance history: memo, amount, creation date and the balance after it. All are
 * kept as text as received, so no arithmetic is done on them here.
 */
package com.rallabex.newhomemall.bean;

public class BalanceDetailBean {

    private String memo;
    private String money;
    private String createDate;
    /**
     * Balance after this entry, shown with a "¥ " prefix.
     */
    private String rmoney;

    public String getMemo() {
        return memo;
    }

    public String getMoney() {
        return money;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getRmoney() {
        return rmoney;
    }
}
