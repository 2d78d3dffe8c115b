/*
 * Wraps a single String, out_biz_no, which is null until set; there is no other state or logic.
 */
package com.rallabex.newhomemall.bean;

public class ZhiCashBean {

    private String out_biz_no;

    public String getOut_biz_no() {
        return out_biz_no;
    }

    public void setOut_biz_no(String out_biz_no) {
        this.out_biz_no = out_biz_no;
    }
}
