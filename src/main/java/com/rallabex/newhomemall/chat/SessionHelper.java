/*
 * Configures the NetEase IM UI kit for chat and opens one-to-one or team sessions. init registers
 * the custom attachment parser, the message view holders, a session event listener and a forward
 * filter, then installs one shared customization for one-to-one sessions and one for team
 * sessions. Both customizations send isAllowSendMessage through checkLocalAntiSpam, so each
 * outgoing message is checked against the SDK's local antispam list and may be rewritten or
 * blocked. The customizations are built lazily and cached in static fields, so repeated init calls
 * reuse the same objects.
 */
package com.rallabex.newhomemall.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.MsgForwardFilter;
import com.netease.nim.uikit.common.ui.popupmenu.NIMPopupMenu;
import com.netease.nim.uikit.common.ui.popupmenu.PopupMenuItem;
import com.netease.nim.uikit.custom.BaseAttachment;
import com.netease.nim.uikit.custom.CustomAttachParser;
import com.netease.nim.uikit.custom.GoodsAttachment;
import com.netease.nim.uikit.custom.GoodsViewHolderLink;
import com.netease.nim.uikit.custom.MsgViewHolderDefCustom;
import com.netease.nim.uikit.custom.MsgViewHolderTip;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.xg.xroot.utils.LogCat;

import java.util.ArrayList;
import java.util.List;

public class SessionHelper {

    /**
     * Compile-time switch; if it were false, checkLocalAntiSpam would let every message through
     * unchanged.
     */
    public static final boolean USE_LOCAL_ANTISPAM = true;

    /**
     * Created on the first getP2pCustomization call and reused afterwards; being static, it is
     * shared across the whole process.
     */
    private static SessionCustomization p2pCustomization;
    private static SessionCustomization normalTeamCustomization;

    private static NIMPopupMenu popupMenu;

    private static List<PopupMenuItem> menuItemList;

    /**
     * Registers the attachment parser with the SDK message service first, then sets up the kit and
     * installs both cached customizations as the defaults for every one-to-one and team session.
     */
    public static void init() {
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        registerViewHolders();
        setSessionListener();
        registerMsgForwardFilter();
        NimUIKit.setCommonP2PSessionCustomization(getP2pCustomization());
        NimUIKit.setCommonTeamSessionCustomization(getTeamCustomization());
    }

    /**
     * Avatar clicks and long clicks do nothing; a click on an acknowledgement message only writes
     * a log line.
     */
    private static void setSessionListener() {
        SessionEventListener listener = new SessionEventListener() {

            @Override
            public void onAvatarClicked(Context context, IMMessage message) {
            }

            @Override
            public void onAvatarLongClicked(Context context, IMMessage message) {
            }

            @Override
            public void onAckMsgClicked(Context context, IMMessage message) {
                LogCat.e("==========3333=======");
            }

        };
        NimUIKit.setSessionListener(listener);
    }

    /**
     * Builds the one-to-one customization on the first call only and returns the cached instance
     * afterwards, so the settings below are applied once; it enables stickers and starts with
     * empty action and button lists.
     */
    private static SessionCustomization getP2pCustomization() {
        if (p2pCustomization == null) {
            p2pCustomization = new SessionCustomization() {
                @Override
                public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                    super.onActivityResult(activity, requestCode, resultCode, data);
                }

                @Override
                public boolean isAllowSendMessage(IMMessage message) {
                    // Returning false blocks the send; the check may also replace the message
                    // content before it goes out.
                    return checkLocalAntiSpam(message);

                }

                @Override
                public MsgAttachment createStickerAttachment(String category, String item) {
                    // No attachment is built from a sticker category and item; null is returned
                    // for every sticker.
                    return null;
                }
            };

            ArrayList<BaseAction> actions = new ArrayList<>();

            p2pCustomization.actions = actions;

            // 给定扩展贴图范例

            p2pCustomization.withSticker = true;

            p2pCustomization.buttons = new ArrayList<>();

        }
        return p2pCustomization;
    }

    /**
     * Uses the same lazy build-and-cache pattern as getP2pCustomization, but leaves actions unset.
     */
    private static SessionCustomization getTeamCustomization() {
        if (normalTeamCustomization == null) {
            normalTeamCustomization = new SessionCustomization() {

                @Override
                public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                    super.onActivityResult(activity, requestCode, resultCode, data);
                }


                @Override
                public boolean isAllowSendMessage(IMMessage message) {
                    return checkLocalAntiSpam(message);
                }


                @Override
                public MsgAttachment createStickerAttachment(String category, String item) {
                    return null;
                }
            };

            // 给定扩展贴图范例

            normalTeamCustomization.withSticker = true;

            normalTeamCustomization.buttons = new ArrayList<>();

        }


        return normalTeamCustomization;
    }

    /**
     * Passes the message text to the SDK's local antispam check with "**" as the replacement
     * string, then maps the returned operator code to allow or block. For example, operator 1
     * swaps in the filtered text from the result and still sends, operator 2 blocks the message,
     * and a null result counts as operator 0 and is allowed.
     */
    private static boolean checkLocalAntiSpam(IMMessage message) {
        if (USE_LOCAL_ANTISPAM) {
            // set an antispam content, and check return operator. 更换反垃圾内容，校验返回操作值(离线反垃圾)
            LocalAntiSpamResult result = NIMClient.getService(MsgService.class).checkLocalAntiSpam(message.getContent(), "**");
            // 根据结果值进行不同操作
            int operator = 0;
            // A null result leaves operator at 0, so the message is allowed untouched.
            if (result != null) {
                operator = result.getOperator();
            }
            switch (operator) {
                // I. 不操作，允许通过。
                case 0:
                    return true;
                // II. 进行替换
                case 1:
                    // result cannot be null here, because a null result would have left operator
                    // at 0.
                    message.setContent(result.getContent());
                    // 此时继续发送逻辑
                    return true;
                // III. 不允许发送
                case 2:
                    return false;
                // IV. 只对自己可见
                case 3:
                    // Flags the message as an antispam hit on the client and still lets it be
                    // sent.
                    message.setClientAntiSpam(true);
                    return true;
                // Unknown operator codes fall through to the final return true, so those messages
                // are sent.
                default:
                    break;
            }
        }
        return true;
    }

    /**
     * Maps each attachment class to the view holder that renders it; tip messages get their own
     * separate holder.
     */
    private static void registerViewHolders() {
        NimUIKit.registerMsgItemViewHolder(GoodsAttachment.class, GoodsViewHolderLink.class); // 商品
        NimUIKit.registerMsgItemViewHolder(BaseAttachment.class, MsgViewHolderDefCustom.class);
        NimUIKit.registerTipMsgViewHolder(MsgViewHolderTip.class);
    }

    /**
     * This filter never ignores a message, so every message stays eligible for forwarding.
     */
    private static void registerMsgForwardFilter() {
        NimUIKit.setMsgForwardFilter(new MsgForwardFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                return false;
            }
        });
    }

    /**
     * Opens a one-to-one chat with the account, passing the fixed string "0" as the third
     * argument.
     */
    public static void startP2PSession(Context context, String account) {

        NimUIKit.startP2PSession(context, account, "0");

    }

    public static void startTeamSession(Context context, String tid) {
        NimUIKit.startTeamSession(context, tid);
    }
}
