/*
 * Read-only reply of a successful login: three strings with getters only. The bean itself stores
 * nothing beyond this parsed reply.
 */
package com.rallabex.newhomemall.bean;

/**
 * accid and token are the NetEase IM login.
 */
public class LoginBean {

    private String accid;
    private String token;
    /**
     * Key for sign = md5("tel" + phone + jym), upper case.
     */
    private String jym;

    public String getAccid() {
        return accid;
    }

    public String getToken() {
        return token;
    }

    public String getJym() {
        return jym;
    }
}
