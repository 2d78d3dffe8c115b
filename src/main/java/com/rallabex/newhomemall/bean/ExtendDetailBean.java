package com.rallabex.newhomemall.bean;

import java.util.List;

public class ExtendDetailBean {

    private String fxmoney;
    private List<ListBean> list;

    public String getFxmoney() {
        return fxmoney;
    }

    public void setFxmoney(String fxmoney) {
        this.fxmoney = fxmoney;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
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

        public void setName(String name) {
            this.name = name;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getPaymoney() {
            return paymoney;
        }

        public void setPaymoney(String paymoney) {
            this.paymoney = paymoney;
        }

        public String getFeeMoney() {
            return feeMoney;
        }

        public void setFeeMoney(String feeMoney) {
            this.feeMoney = feeMoney;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public int getKind() {
            return kind;
        }

        public void setKind(int kind) {
            this.kind = kind;
        }
    }
}
