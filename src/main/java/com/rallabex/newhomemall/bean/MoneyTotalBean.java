/*
 * Earnings summary: money and fxmoney as text, four member counts as int, and a list of members.
 */
package com.rallabex.newhomemall.bean;

import java.util.List;

public class MoneyTotalBean {

    private String money;
    private String fxmoney;
    /**
     * The counts are ints, so a missing key reads as 0 rather than null, unlike the string
     * amounts.
     */
    private int tuiguangNum;
    private int teamNum;
    private int zhituiNum;
    private int partnerNum;
    private List<ListBean> list;

    public String getMoney() {
        return money;
    }

    public String getFxmoney() {
        return fxmoney;
    }

    public int getTuiguangNum() {
        return tuiguangNum;
    }

    public int getTeamNum() {
        return teamNum;
    }

    public int getZhituiNum() {
        return zhituiNum;
    }

    public int getPartnerNum() {
        return partnerNum;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Same row fields as MoneyThreeTwoBean.ListBean, declared again so each response has its own
     * type.
     */
    public static class ListBean {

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
