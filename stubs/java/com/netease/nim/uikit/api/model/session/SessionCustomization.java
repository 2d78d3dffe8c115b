// Stand-in for the IM UI kit's SessionCustomization: the shared setup of P2P or team session screens.
package com.netease.nim.uikit.api.model.session;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;

public class SessionCustomization {

    /** Extra input actions of the screen. */
    public ArrayList<BaseAction> actions;

    public boolean withSticker;

    /** Extra title buttons of the screen. */
    public ArrayList<BaseAction> buttons;

    /**
     * Gets the results of activities the session screen started.
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    /**
     * Asked before each message is sent; false keeps it unsent.
     */
    public boolean isAllowSendMessage(IMMessage message) {
        return true;
    }

    public MsgAttachment createStickerAttachment(String category, String item) {
        return null;
    }
}
