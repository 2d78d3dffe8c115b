/*
 * One home banner: pic is the image to show, and type decides how url is read when the banner is
 * tapped.
 */
package com.rallabex.newhomemall.bean;

public class BannerBean {

    private String pic;
    /**
     * 1: url holds a goods id; 2: url is a web page.
     */
    private int type;
    private String url;

    public String getPic() {
        return pic;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
