/*
 * Membership level page: the user's current level name, its cost, two text blocks and two lists of
 * levels.
 */
package com.rallabex.newhomemall.bean;

import java.util.List;

public class LevelBean {

    private String myLevelName;
    private String costMoney;
    /**
     * content1 and content2 are free text shown as received; nothing here parses them.
     */
    private String content1;
    private String content2;
    private List<List1Bean> list1;
    private List<List2Bean> list2;

    public String getMyLevelName() {
        return myLevelName;
    }

    public String getCostMoney() {
        return costMoney;
    }

    public String getContent1() {
        return content1;
    }

    public String getContent2() {
        return content2;
    }

    public List<List1Bean> getList1() {
        return list1;
    }

    public List<List2Bean> getList2() {
        return list2;
    }

    /**
     * Rows of list1 carry only a name and gift_cost.
     */
    public static class List1Bean {

        private String name;
        private String gift_cost;

        public String getName() {
            return name;
        }

        public String getGift_cost() {
            return gift_cost;
        }
    }

    /**
     * Rows of list2 have the same two fields plus first_fee_gift, so the two lists cannot share
     * one type.
     */
    public static class List2Bean {

        private String name;
        private String gift_cost;
        private String first_fee_gift;

        public String getName() {
            return name;
        }

        public String getGift_cost() {
            return gift_cost;
        }

        public String getFirst_fee_gift() {
            return first_fee_gift;
        }
    }
}
