/*
 * The payment parameters the server returns for a WeChat pay call, read only through getters and
 * handed on unchanged.
 */
package com.rallabex.newhomemall.bean;

/**
 * The WeChat pay request the server signed: appid, partnerid, prepayid, packageValue, noncestr, timestamp and sign.
 */
public class WxBean {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String packageValue;
    private String noncestr;
    /**
     * timestamp is a String like the other fields, so no number conversion happens between the
     * answer and the pay request.
     */
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
