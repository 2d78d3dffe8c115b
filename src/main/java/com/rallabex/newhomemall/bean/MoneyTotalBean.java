package com.rallabex.newhomemall.bean;

import java.util.List;

public class MoneyTotalBean {

    private String money;
    private String fxmoney;
    private int tuiguangNum;
    private int teamNum;
    private int zhituiNum;
    private int partnerNum;
    private List<ListBean> list;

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

    public int getTuiguangNum() {
        return tuiguangNum;
    }

    public void setTuiguangNum(int tuiguangNum) {
        this.tuiguangNum = tuiguangNum;
    }

    public int getTeamNum() {
        return teamNum;
    }

    public void setTeamNum(int teamNum) {
        this.teamNum = teamNum;
    }

    public int getZhituiNum() {
        return zhituiNum;
    }

    public void setZhituiNum(int zhituiNum) {
        this.zhituiNum = zhituiNum;
    }

    public int getPartnerNum() {
        return partnerNum;
    }

    public void setPartnerNum(int partnerNum) {
        this.partnerNum = partnerNum;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String memId;
        private String imgurl;
        private String name;
        private String createDate;
        private String fee_money;

        public String getMemId() {
            return memId;
        }

        public void setMemId(String memId) {
            this.memId = memId;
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

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getFee_money() {
            return fee_money;
        }

        public void setFee_money(String fee_money) {
            this.fee_money = fee_money;
        }
    }
}
