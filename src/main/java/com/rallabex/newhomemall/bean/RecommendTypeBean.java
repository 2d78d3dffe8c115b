package com.rallabex.newhomemall.bean;

/**
 * A category node: aid is its id, type_name its title.
 */
public class RecommendTypeBean {

    private String aid;
    private String type_name;
    private String pic;

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
