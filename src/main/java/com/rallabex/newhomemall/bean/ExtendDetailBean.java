/*
 * Promotion earnings details: the fxmoney total plus a list of entries, each with buyer name and
 * tel, paymoney, feeMoney, date and kind.
 */
package com.rallabex.newhomemall.bean;

import java.util.List;

public class ExtendDetailBean {

    private String fxmoney;
    private List<ListBean> list;

    public String getFxmoney() {
        return fxmoney;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String name;
        private String tel;
        private String paymoney;
        private String feeMoney;
        private String createDate;
        /**
         * 1 推广收益, otherwise 复购收益.
         */
        private int kind;

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getPaymoney() {
            return paymoney;
        }

        public String getFeeMoney() {
            return feeMoney;
        }

        public String getCreateDate() {
            return createDate;
        }

        public int getKind() {
            return kind;
        }
    }
}
