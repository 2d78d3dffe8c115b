// Stand-in for the UI kit's default custom-message view holder.
package com.netease.nim.uikit.custom;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MsgViewHolderDefCustom extends MsgViewHolderBase {

    @Override
    public View bindContentView(Context context, IMMessage message) {
        TextView text = new TextView(context);
        text.setText("[自定义消息]");
        return text;
    }
}
