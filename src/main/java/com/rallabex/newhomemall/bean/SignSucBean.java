/*
 * Holds two ints, qiandaoNum and qiandaoJifen, each defaulting to 0 and settable to any value,
 * negatives included, with no other logic.
 */
package com.rallabex.newhomemall.bean;

public class SignSucBean {

    private int qiandaoNum;
    private int qiandaoJifen;

    public int getQiandaoJifen() {
        return qiandaoJifen;
    }

    public void setQiandaoJifen(int qiandaoJifen) {
        this.qiandaoJifen = qiandaoJifen;
    }

    public int getQiandaoNum() {
        return qiandaoNum;
    }

    public void setQiandaoNum(int qiandaoNum) {
        this.qiandaoNum = qiandaoNum;
    }
}
