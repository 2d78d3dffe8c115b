/*
 * One headline item: id, title, picture, page path, date, like and view counts as text, and the
 * user's like state.
 */
package com.rallabex.newhomemall.bean;

public class NewsBean {

    private String toutiaoId;
    private String title;
    private String pic;
    /**
     * Page path of the article.
     */
    private String memo;
    private String createDate;
    /**
     * support and view are strings as sent, and the bean has no setters, so a new like cannot be
     * recorded in it.
     */
    private String support;
    private String view;
    /**
     * Passed on as "isZan"; 2 means already liked.
     */
    private int ifSupport;

    public String getToutiaoId() {
        return toutiaoId;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public String getMemo() {
        return memo;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getSupport() {
        return support;
    }

    public String getView() {
        return view;
    }

    public int getIfSupport() {
        return ifSupport;
    }
}
