/*
 * Another earnings list with the same row shape as MoneyDetailBean. The whole response is just the
 * list, so a missing key leaves it null.
 */
package com.rallabex.newhomemall.bean;

import java.util.List;

public class MoneyThreeThreeBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String name;
        private String tel;
        private String cost_money;
        private String fee_money;
        private String createDate;
        /**
         * leaderName sets these rows apart from those of MoneyTwoTwoBean, which lack it.
         */
        private String leaderName;

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getCost_money() {
            return cost_money;
        }

        public String getFee_money() {
            return fee_money;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getLeaderName() {
            return leaderName;
        }
    }
}
