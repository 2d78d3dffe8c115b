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
    private String support;
    private String view;
    /**
     * Passed on as "isZan"; 2 means already liked.
     */
    private int ifSupport;

    public String getToutiaoId() {
        return toutiaoId;
    }

    public void setToutiaoId(String toutiaoId) {
        this.toutiaoId = toutiaoId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getSupport() {
        return support;
    }

    public void setSupport(String support) {
        this.support = support;
    }

    public String getView() {
        return view;
    }

    public void setView(String view) {
        this.view = view;
    }

    public int getIfSupport() {
        return ifSupport;
    }

    public void setIfSupport(int ifSupport) {
        this.ifSupport = ifSupport;
    }
}
