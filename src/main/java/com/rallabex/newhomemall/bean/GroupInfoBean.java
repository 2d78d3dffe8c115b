package com.rallabex.newhomemall.bean;

import java.util.List;

public class GroupInfoBean {

    private int size;
    private List<ListBean> list;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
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

        public void setTeamId(String teamId) {
            this.teamId = teamId;
        }

        public String getTeamCartId() {
            return teamCartId;
        }

        public void setTeamCartId(String teamCartId) {
            this.teamCartId = teamCartId;
        }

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

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }
}
