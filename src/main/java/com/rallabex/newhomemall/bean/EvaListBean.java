/*
 * Response of the goods evaluation page: totals for the header and one page of reviews in list.
 */
package com.rallabex.newhomemall.bean;

import java.util.List;

/**
 * numAll and numExist are the counts for the tabs 全部 and 有图.
 */
public class EvaListBean {

    private int numAll;
    private int numExist;
    /**
     * Both starAll and each review's star are floats, so fractional ratings pass through
     * unchanged.
     */
    private float starAll;
    private String pingjiaAll;
    private List<ListBean> list;

    public int getNumAll() {
        return numAll;
    }

    public int getNumExist() {
        return numExist;
    }

    public float getStarAll() {
        return starAll;
    }

    public String getPingjiaAll() {
        return pingjiaAll;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One review: reviewer avatar and name, time, goods attributes, text, rating and picture urls.
     */
    public static class ListBean {

        private String imgurl;
        private String name;
        private String createTime;
        private String attrs;
        private String content;
        private float star;
        /**
         * Null or empty for reviews without pictures. The 有图 count numExist comes from the server,
         * not from counting these lists.
         */
        private List<String> pics;

        public String getImgurl() {
            return imgurl;
        }

        public String getName() {
            return name;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getAttrs() {
            return attrs;
        }

        public String getContent() {
            return content;
        }

        public float getStar() {
            return star;
        }

        public List<String> getPics() {
            return pics;
        }
    }
}
