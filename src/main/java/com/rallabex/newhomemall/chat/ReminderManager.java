/*
 * Turns an unread-message count into a NotReadMsgEvent on the default EventBus, where
 * IndexFragment's badge subscribes to it.
 */
package com.rallabex.newhomemall.chat;

import com.rallabex.newhomemall.event.NotReadMsgEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts each change of the sessions' unread message count as a NotReadMsgEvent.
 */
public class ReminderManager {
    /**
     * Built when the class loads, so getInstance never returns null and needs no lock.
     */
    private static final ReminderManager INSTANCE = new ReminderManager();

    public static ReminderManager getInstance() {
        return INSTANCE;
    }

    /**
     * Posts a new event on every call, even when the count has not changed.
     */
    public void updateSessionUnreadNum(int unreadNum) {
        EventBus.getDefault().post(new NotReadMsgEvent(unreadNum));
    }
}
