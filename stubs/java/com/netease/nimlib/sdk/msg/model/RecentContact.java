// Stand-in for the IM SDK's RecentContact: one session with its latest message and unread count.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * In the IM SDK, RecentContact is an interface; here it only wraps one message, and every getter
 * except getUnreadCount reads from that message.
 */
public class RecentContact {

    private final IMMessage recent;
    private final int unreadCount;

    public RecentContact(IMMessage recent, int unreadCount) {
        this.recent = recent;
        this.unreadCount = unreadCount;
    }

    public String getContactId() {
        return recent.getSessionId();
    }

    public SessionTypeEnum getSessionType() {
        return recent.getSessionType();
    }

    public String getRecentMessageId() {
        return recent.getUuid();
    }

    public MsgTypeEnum getMsgType() {
        return recent.getMsgType();
    }

    public String getContent() {
        return recent.getContent();
    }

    public MsgAttachment getAttachment() {
        return recent.getAttachment();
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
