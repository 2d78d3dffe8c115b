package com.rallabex.newhomemall.bean;

public class BalanceDetailBean {

    private String memo;
    private String money;
    private String createDate;
    /**
     * Balance after this entry, shown with a "¥ " prefix.
     */
    private String rmoney;

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getRmoney() {
        return rmoney;
    }

    public void setRmoney(String rmoney) {
        this.rmoney = rmoney;
    }
}
