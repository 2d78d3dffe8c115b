package com.rallabex.newhomemall.bean;

import java.util.List;

public class MyIdentityBean {

    private String jifen;
    private String jifen_freezed;
    private List<ListBean> list;

    public String getJifen() {
        return jifen;
    }

    public void setJifen(String jifen) {
        this.jifen = jifen;
    }

    public String getJifen_freezed() {
        return jifen_freezed;
    }

    public void setJifen_freezed(String jifen_freezed) {
        this.jifen_freezed = jifen_freezed;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * 1 收入, otherwise 支出.
         */
        private int flag;
        private String createTime;
        private String num;

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
