/*
 * A JSON answer with two strings and getters only, so a key missing from the answer leaves its
 * field null.
 */
package com.rallabex.newhomemall.bean;

/**
 * My invitation code (code) and the link that shares it (url).
 */
public class ShareBean {

    private String code;
    private String url;

    public String getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }
}
