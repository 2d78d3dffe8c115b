// Stand-in for the UI kit's custom attachment parser: reads BaseAttachment JSON back, goods links by type.
package com.netease.nim.uikit.custom;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomAttachParser implements MsgAttachmentParser {

    @Override
    public MsgAttachment parse(String attach) {
        try {
            JSONObject json = new JSONObject(attach);
            int type = json.getInt("type");
            JSONObject data = json.optJSONObject("data");
            if (data == null) {
                data = new JSONObject();
            }
            return type == GoodsAttachment.TYPE ? new GoodsAttachment(data) : new BaseAttachment(type, data);
        } catch (JSONException e) {
            return null;
        }
    }
}
