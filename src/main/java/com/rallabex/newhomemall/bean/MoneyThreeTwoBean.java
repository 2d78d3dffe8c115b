/*
 * List of members with memId, avatar, name, date and fee_money. Its rows match
 * MoneyTotalBean.ListBean field for field.
 */
package com.rallabex.newhomemall.bean;

import java.util.List;

public class MoneyThreeTwoBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        /**
         * memId identifies the member; every other field here is display text.
         */
        private String memId;
        private String imgurl;
        private String name;
        private String createDate;
        private String fee_money;

        public String getMemId() {
            return memId;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getName() {
            return name;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getFee_money() {
            return fee_money;
        }
    }
}
