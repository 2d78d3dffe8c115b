/*
 * Open groups for a goods page: a size value and the list of groups. size comes from the server,
 * and nothing here makes it equal the list's length.
 */
package com.rallabex.newhomemall.bean;

import java.util.List;

public class GroupInfoBean {

    private int size;
    private List<ListBean> list;

    public int getSize() {
        return size;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One open group.
     */
    public static class ListBean {

        private String teamId;
        private String teamCartId;
        private String imgurl;
        private String name;
        /**
         * People still missing.
         */
        private int num;
        /**
         * Time left in milliseconds.
         */
        private long time;

        public String getTeamId() {
            return teamId;
        }

        public String getTeamCartId() {
            return teamCartId;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        /**
         * Kept as a long, because a millisecond count passes int's limit after about 24.8 days
         * (2^31 ms).
         */
        public long getTime() {
            return time;
        }
    }
}
