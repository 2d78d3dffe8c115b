package com.rallabex.newhomemall.utils;

/**
 * Server addresses. Both point at the shop server; the system property "newhomemall.base_url"
 * overrides the default (it is read once, when this class is loaded).
 */
public class Content {
    /** Base of the ApiService paths and of the web pages (ends with "/"). */
    public static final String BASE_URL = System.getProperty("newhomemall.base_url", "http://127.0.0.1:8765/");
    /** Prefix of the relative picture and video paths the server returns. */
    public static final String IMG_BASE = BASE_URL;
}
