/*
 * Holds one row of promotion data as five strings: creation date, image url, name, promoted member
 * id and amount. The fields use the key names from the comment block and pass through their
 * getters and setters without conversion.
 */
package com.rallabex.newhomemall.bean;

public class ExtendSecondBean {
    /**
     * createDate : string
     * imgurl : string
     * name : string
     * tuiguangMemId : string
     * tuiguangMoney : string
     */

    private String createDate;
    private String imgurl;
    private String name;
    private String tuiguangMemId;
    /**
     * tuiguangMoney stays a String, so any sum or comparison needs parsing by the caller;
     * createDate is likewise never parsed into a date here.
     */
    private String tuiguangMoney;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTuiguangMoney() {
        return tuiguangMoney;
    }

    public void setTuiguangMoney(String tuiguangMoney) {
        this.tuiguangMoney = tuiguangMoney;
    }

    public String getTuiguangMemId() {
        return tuiguangMemId;
    }

    public void setTuiguangMemId(String tuiguangMemId) {
        this.tuiguangMemId = tuiguangMemId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
