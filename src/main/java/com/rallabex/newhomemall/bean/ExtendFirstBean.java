/*
 * First page of the promotion screen: counts and amounts for the header, all as text, and a list
 * of promoted members.
 */
package com.rallabex.newhomemall.bean;

import java.util.List;

public class ExtendFirstBean {

    /**
     * Counts arrive as strings here, while MoneyTotalBean keeps its counts as int; each class must
     * match its own response.
     */
    private String tuiguangNum;
    private String firstTuiguangNum;
    private String secTuiguangNum;
    private String money;
    private String fxmoney;
    private List<ListBean> list;

    public String getTuiguangNum() {
        return tuiguangNum;
    }

    public String getFirstTuiguangNum() {
        return firstTuiguangNum;
    }

    public String getSecTuiguangNum() {
        return secTuiguangNum;
    }

    public String getMoney() {
        return money;
    }

    public String getFxmoney() {
        return fxmoney;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One promoted member with tuiguangMemId, avatar, name, an int num, date and tuiguangMoney as
     * text.
     */
    public static class ListBean {

        private String tuiguangMemId;
        private String imgurl;
        private String name;
        /**
         * num is the only numeric field, so a missing key reads as 0 rather than null.
         */
        private int num;
        private String createDate;
        private String tuiguangMoney;

        public String getTuiguangMemId() {
            return tuiguangMemId;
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

        public String getCreateDate() {
            return createDate;
        }

        public String getTuiguangMoney() {
            return tuiguangMoney;
        }
    }
}
