/*
 * Holds one rmoney amount as a double, whereas CenterBean stores rmoney as a String.
 */
package com.rallabex.newhomemall.bean;

public class CashBalanceBean {
    private double rmoney;

    public double getRmoney() {
        return rmoney;
    }

    public void setRmoney(double rmoney) {
        this.rmoney = rmoney;
    }
}
