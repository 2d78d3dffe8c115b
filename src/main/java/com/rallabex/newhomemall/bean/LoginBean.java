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

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getJym() {
        return jym;
    }

    public void setJym(String jym) {
        this.jym = jym;
    }
}
