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

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}
