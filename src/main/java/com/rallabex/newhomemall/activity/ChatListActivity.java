/*
 * Shows the recent chat sessions by placing the NIM recent contacts fragment into the layout and
 * wiring its callback. The callback pushes the unread total to ReminderManager and opens a
 * one-to-one or team session on a tap. It also supplies the digest text for tip messages from the
 * message's remote extension.
 */
package com.rallabex.newhomemall.activity;

import androidx.fragment.app.FragmentTransaction;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.RecentContactsFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.base.BaseActivity;
import com.rallabex.newhomemall.chat.ReminderManager;
import com.xg.xroot.utils.LogCat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChatListActivity extends BaseActivity {
    @Override
    protected void init() {
        super.init();
        initTitle("消息列表");
        initFragment();

    }

    private void initFragment() {
        RecentContactsFragment fragment = new RecentContactsFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.ay_chat_fragment_fl, fragment);
        // Committing with state loss allowed lets the replace be dropped without an exception if
        // the activity's state is already saved.
        transaction.commitAllowingStateLoss();
        //未读数监听
        fragment.setCallback(new RecentContactsCallback() {
            @Override
            public void onRecentContactsLoaded() {

            }

            @Override
            public void onUnreadCountChange(int unreadCount) {
                ReminderManager.getInstance().updateSessionUnreadNum(unreadCount);

                LogCat.e("===================会话列表===" + unreadCount);
            }

            @Override
            public void onItemClick(RecentContact recent) {
                // Session types other than P2P and Team fall through, so tapping them does
                // nothing.
                switch (recent.getSessionType()) {
                    case P2P:
                        NimUIKit.startP2PSession(mContext, recent.getContactId(), "0");
                        break;
                    case Team:
                        NimUIKit.startTeamSession(mContext, recent.getContactId());
                        break;
                }
            }

            @Override
            public String getDigestOfTipMsg(RecentContact recent) {
                String msgId = recent.getRecentMessageId();
                List<String> uuids = new ArrayList<>(1);
                uuids.add(msgId);
                // queryMessageListByUuidBlock runs the lookup synchronously on the calling thread.
                List<IMMessage> msgs = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
                if (msgs != null && !msgs.isEmpty()) {
                    Map<String, Object> content = msgs.get(0).getRemoteExtension();
                    if (content != null && !content.isEmpty()) {
                        // A missing "content" key returns null, and a non-String value makes this
                        // cast throw ClassCastException.
                        return (String) content.get("content");
                    }
                }
                // Null when the message is not found or carries no extension.
                return null;
            }

            @Override
            public String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment) {
                // Returns null for every attachment.
                return null;
            }
        });
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_chat_list;
    }
}
