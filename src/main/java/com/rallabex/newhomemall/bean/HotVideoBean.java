package com.rallabex.newhomemall.bean;

/**
 * img and url are paths relative to Content.IMG_BASE.
 */
public class HotVideoBean {

    private String video_name;
    private String img;
    private String url;
    private String visit_count;

    public String getVideo_name() {
        return video_name;
    }

    public void setVideo_name(String video_name) {
        this.video_name = video_name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVisit_count() {
        return visit_count;
    }

    public void setVisit_count(String visit_count) {
        this.visit_count = visit_count;
    }
}
