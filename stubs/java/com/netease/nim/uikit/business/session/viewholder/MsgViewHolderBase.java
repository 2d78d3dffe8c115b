// Stand-in for the IM UI kit's MsgViewHolderBase: builds the content view of one message in the session screen.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.view.View;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public abstract class MsgViewHolderBase {

    /**
     * Takes the context and message and returns the view, unlike the UI kit, whose bindContentView
     * takes no arguments and fills an inflated layout.
     */
    public abstract View bindContentView(Context context, IMMessage message);
}
