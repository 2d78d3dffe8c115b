/*
 * Result of a withdrawal: the amount and when it was made, both as text.
 */
package com.rallabex.newhomemall.bean;

public class CashResultBean {

    private String amount;
    private String createDate;

    public String getAmount() {
        return amount;
    }

    public String getCreateDate() {
        return createDate;
    }
}
