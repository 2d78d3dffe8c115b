// Stand-in for the IM SDK's MsgAttachment: the payload of a custom message.
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachment {

    String toJson(boolean send);
}
