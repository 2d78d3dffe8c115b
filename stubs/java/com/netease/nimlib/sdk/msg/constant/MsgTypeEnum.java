// Stand-in for the IM SDK's MsgTypeEnum.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    /**
     * The SDK's MsgTypeEnum has many more types, such as image and audio; only these three exist
     * here.
     */
    text, tip, custom
}
