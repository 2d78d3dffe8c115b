// Stand-in for the IM UI kit's NimUIKit: session setups, message view holders and the session screens.
package com.netease.nim.uikit.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.business.session.activity.MessageActivity;
import com.netease.nim.uikit.business.session.module.MsgForwardFilter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.HashMap;
import java.util.Map;

public class NimUIKit {

    private static SessionCustomization p2pCustomization;
    private static SessionCustomization teamCustomization;
    private static SessionEventListener sessionListener;
    private static final Map<Class<?>, Class<? extends MsgViewHolderBase>> viewHolders = new HashMap<>();
    private static Class<? extends MsgViewHolderBase> tipViewHolder;

    /**
     * Called by the Application right after NIMClient.init(context); drops the setups of an earlier run.
     */
    public static void init(Context context) {
        // Only the setups kept here are cleared, while the real NimUIKit.init also keeps the
        // context and sets up the kit's caches and options.
        p2pCustomization = null;
        teamCustomization = null;
        sessionListener = null;
        viewHolders.clear();
        tipViewHolder = null;
    }

    /**
     * The logged-in chat account, or null.
     */
    public static String getAccount() {
        return NIMClient.getService(AuthService.class).getAccount();
    }

    public static void setCommonP2PSessionCustomization(SessionCustomization customization) {
        p2pCustomization = customization;
    }

    public static void setCommonTeamSessionCustomization(SessionCustomization customization) {
        teamCustomization = customization;
    }

    public static SessionCustomization getCustomization(SessionTypeEnum sessionType) {
        return sessionType == SessionTypeEnum.Team ? teamCustomization : p2pCustomization;
    }

    public static void setSessionListener(SessionEventListener listener) {
        sessionListener = listener;
    }

    public static SessionEventListener getSessionListener() {
        return sessionListener;
    }

    /**
     * The session screen here forwards no messages, so there is nothing to filter.
     */
    public static void setMsgForwardFilter(MsgForwardFilter filter) {
    }

    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        viewHolders.put(attach, viewHolder);
    }

    public static void registerTipMsgViewHolder(Class<? extends MsgViewHolderBase> viewHolder) {
        tipViewHolder = viewHolder;
    }

    /**
     * The holder registered for the attachment's class or its nearest superclass, or null.
     */
    public static Class<? extends MsgViewHolderBase> getMsgItemViewHolder(Class<?> attach) {
        for (Class<?> c = attach; c != null; c = c.getSuperclass()) {
            if (viewHolders.containsKey(c)) {
                return viewHolders.get(c);
            }
        }
        return null;
    }

    public static Class<? extends MsgViewHolderBase> getTipMsgViewHolder() {
        return tipViewHolder;
    }

    /**
     * Opens the chat with an account; with withGoods "1" the goods stored in KingData are sent
     * into the session as a goods link message first.
     */
    public static void startP2PSession(Context context, String account, String withGoods) {
        start(context, account, SessionTypeEnum.P2P, "1".equals(withGoods));
    }

    public static void startTeamSession(Context context, String tid) {
        start(context, tid, SessionTypeEnum.Team, false);
    }

    /**
     * Logs the chat account out; its messages stay on the device for its next login.
     */
    public static void logout() {
        NIMClient.getService(AuthService.class).logout();
    }

    private static void start(Context context, String sessionId, SessionTypeEnum sessionType, boolean withGoods) {
        Intent intent = new Intent(context, MessageActivity.class)
                .putExtra(MessageActivity.EXTRA_ACCOUNT, sessionId)
                .putExtra(MessageActivity.EXTRA_TYPE, sessionType.name())
                .putExtra(MessageActivity.EXTRA_GOODS, withGoods);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
