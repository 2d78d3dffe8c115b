/*
 * Points account: jifen and the frozen part jifen_freezed as text, plus a list of point movements.
 */
package com.rallabex.newhomemall.bean;

import java.util.List;

public class MyIdentityBean {

    private String jifen;
    private String jifen_freezed;
    private List<ListBean> list;

    public String getJifen() {
        return jifen;
    }

    public String getJifen_freezed() {
        return jifen_freezed;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * 1 收入, otherwise 支出.
         */
        private int flag;
        private String createTime;
        /**
         * num is text carrying the amount; whether it is income or expense is told only by flag.
         */
        private String num;

        public int getFlag() {
            return flag;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getNum() {
            return num;
        }
    }
}
