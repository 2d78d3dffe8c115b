package com.rallabex.newhomemall.bean;

import java.util.List;

public class LevelBean {

    private String myLevelName;
    private String costMoney;
    private String content1;
    private String content2;
    private List<List1Bean> list1;
    private List<List2Bean> list2;

    public String getMyLevelName() {
        return myLevelName;
    }

    public void setMyLevelName(String myLevelName) {
        this.myLevelName = myLevelName;
    }

    public String getCostMoney() {
        return costMoney;
    }

    public void setCostMoney(String costMoney) {
        this.costMoney = costMoney;
    }

    public String getContent1() {
        return content1;
    }

    public void setContent1(String content1) {
        this.content1 = content1;
    }

    public String getContent2() {
        return content2;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public List<List1Bean> getList1() {
        return list1;
    }

    public void setList1(List<List1Bean> list1) {
        this.list1 = list1;
    }

    public List<List2Bean> getList2() {
        return list2;
    }

    public void setList2(List<List2Bean> list2) {
        this.list2 = list2;
    }

    public static class List1Bean {

        private String name;
        private String gift_cost;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGift_cost() {
            return gift_cost;
        }

        public void setGift_cost(String gift_cost) {
            this.gift_cost = gift_cost;
        }
    }

    public static class List2Bean {

        private String name;
        private String gift_cost;
        private String first_fee_gift;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGift_cost() {
            return gift_cost;
        }

        public void setGift_cost(String gift_cost) {
            this.gift_cost = gift_cost;
        }

        public String getFirst_fee_gift() {
            return first_fee_gift;
        }

        public void setFirst_fee_gift(String first_fee_gift) {
            this.first_fee_gift = first_fee_gift;
        }
    }
}
