/*
 * Event that carries one int count. It is stored as given by the constructor and can be replaced
 * through its setter, with no range check.
 */
package com.rallabex.newhomemall.event;

public class NotReadMsgEvent {
    private int msgNum;

    public NotReadMsgEvent(int num) {
        this.msgNum = num;
    }

    public int getMsgNum() {
        return msgNum;
    }

    public void setMsgNum(int msgNum) {
        this.msgNum = msgNum;
    }
}
