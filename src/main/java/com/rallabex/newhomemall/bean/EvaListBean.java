package com.rallabex.newhomemall.bean;

import java.util.List;

/**
 * numAll and numExist are the counts for the tabs 全部 and 有图.
 */
public class EvaListBean {

    private int numAll;
    private int numExist;
    private float starAll;
    private String pingjiaAll;
    private List<ListBean> list;

    public int getNumAll() {
        return numAll;
    }

    public void setNumAll(int numAll) {
        this.numAll = numAll;
    }

    public int getNumExist() {
        return numExist;
    }

    public void setNumExist(int numExist) {
        this.numExist = numExist;
    }

    public float getStarAll() {
        return starAll;
    }

    public void setStarAll(float starAll) {
        this.starAll = starAll;
    }

    public String getPingjiaAll() {
        return pingjiaAll;
    }

    public void setPingjiaAll(String pingjiaAll) {
        this.pingjiaAll = pingjiaAll;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String imgurl;
        private String name;
        private String createTime;
        private String attrs;
        private String content;
        private float star;
        private List<String> pics;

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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAttrs() {
            return attrs;
        }

        public void setAttrs(String attrs) {
            this.attrs = attrs;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public float getStar() {
            return star;
        }

        public void setStar(float star) {
            this.star = star;
        }

        public List<String> getPics() {
            return pics;
        }

        public void setPics(List<String> pics) {
            this.pics = pics;
        }
    }
}
