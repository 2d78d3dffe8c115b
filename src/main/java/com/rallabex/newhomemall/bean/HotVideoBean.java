/*
 * One popular video: its name, cover img, video url and visit count.
 */
package com.rallabex.newhomemall.bean;

/**
 * img and url are paths relative to Content.IMG_BASE.
 */
public class HotVideoBean {

    private String video_name;
    private String img;
    private String url;
    /**
     * Kept as a string, so the count is shown as sent with no number formatting.
     */
    private String visit_count;

    public String getVideo_name() {
        return video_name;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

    public String getVisit_count() {
        return visit_count;
    }
}
