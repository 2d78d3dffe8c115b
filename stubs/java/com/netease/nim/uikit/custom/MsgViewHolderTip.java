// Stand-in for the UI kit's tip-message view holder: grey text, from the remote extension's "content" when set.
package com.netease.nim.uikit.custom;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

public class MsgViewHolderTip extends MsgViewHolderBase {

    @Override
    public View bindContentView(Context context, IMMessage message) {
        Map<String, Object> ext = message.getRemoteExtension();
        TextView text = new TextView(context);
        text.setText(ext != null && ext.get("content") != null ? String.valueOf(ext.get("content")) : message.getContent());
        text.setTextColor(Color.GRAY);
        text.setTextSize(12);
        return text;
    }
}
