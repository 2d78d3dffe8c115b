/*
 * Holds a single String, bids, which is stored and read back unchanged.
 */
package com.rallabex.newhomemall.bean;

public class MakeOrderBean {
    private String bids;

    public String getBids() {
        return bids;
    }

    public void setBids(String bids) {
        this.bids = bids;
    }
}
