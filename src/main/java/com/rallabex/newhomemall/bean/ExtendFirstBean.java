package com.rallabex.newhomemall.bean;

import java.util.List;

public class ExtendFirstBean {

    private String tuiguangNum;
    private String firstTuiguangNum;
    private String secTuiguangNum;
    private String money;
    private String fxmoney;
    private List<ListBean> list;

    public String getTuiguangNum() {
        return tuiguangNum;
    }

    public void setTuiguangNum(String tuiguangNum) {
        this.tuiguangNum = tuiguangNum;
    }

    public String getFirstTuiguangNum() {
        return firstTuiguangNum;
    }

    public void setFirstTuiguangNum(String firstTuiguangNum) {
        this.firstTuiguangNum = firstTuiguangNum;
    }

    public String getSecTuiguangNum() {
        return secTuiguangNum;
    }

    public void setSecTuiguangNum(String secTuiguangNum) {
        this.secTuiguangNum = secTuiguangNum;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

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

        private String tuiguangMemId;
        private String imgurl;
        private String name;
        private int num;
        private String createDate;
        private String tuiguangMoney;

        public String getTuiguangMemId() {
            return tuiguangMemId;
        }

        public void setTuiguangMemId(String tuiguangMemId) {
            this.tuiguangMemId = tuiguangMemId;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getTuiguangMoney() {
            return tuiguangMoney;
        }

        public void setTuiguangMoney(String tuiguangMoney) {
            this.tuiguangMoney = tuiguangMoney;
        }
    }
}
