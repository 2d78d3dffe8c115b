/*
 * One home category entry with id aid, name type_name and icon pic, the same fields as
 * RecommendTypeBean.
 */
package com.rallabex.newhomemall.bean;

public class IndexTypeBean {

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
