/*
 * Holds a single int that its comment gives as 1 or 0; nothing here rejects other values.
 */
package com.rallabex.newhomemall.bean;

public class IndexSignBean {

    /**
     * today : 1是 0不是
     */
    private int today;


    public int getToday() {
        return today;
    }

    public void setToday(int today) {
        this.today = today;
    }
}
