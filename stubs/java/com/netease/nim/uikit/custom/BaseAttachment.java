// Stand-in for the UI kit's custom attachment base: a type number and a JSON data object.
package com.netease.nim.uikit.custom;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseAttachment implements MsgAttachment {

    protected final int type;
    protected final JSONObject data;

    public BaseAttachment(int type, JSONObject data) {
        this.type = type;
        this.data = data;
    }

    /**
     * {"type": type, "data": {...}}, what CustomAttachParser reads back.
     */
    @Override
    public String toJson(boolean send) {
        try {
            return new JSONObject().put("type", type).put("data", data).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
