/*
 * Same three fields as IndexTypeBean, kept as a separate type; pic is the node's picture.
 */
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

    public String getType_name() {
        return type_name;
    }

    public String getPic() {
        return pic;
    }
}
