/*
 * Read-only, with no setters, so the bean cannot be edited in place; an updated profile means a
 * new bean.
 */
package com.rallabex.newhomemall.bean;

/**
 * The profile of the logged-in user: avatar path (imgurl), nickname (name), sex ("男"/"女") and birthday (yyyy-MM-dd).
 */
public class PersonInfoBean {

    private String imgurl;
    private String name;
    private String sex;
    private String birthday;

    public String getImgurl() {
        return imgurl;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }
}
