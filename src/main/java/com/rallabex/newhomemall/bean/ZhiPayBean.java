/*
 * The Alipay answer: one order string, passed on unchanged.
 */
package com.rallabex.newhomemall.bean;

public class ZhiPayBean {

    /**
     * Signed Alipay order string for PayTask.payV2.
     */
    private String orderString;

    public String getOrderString() {
        return orderString;
    }
}
