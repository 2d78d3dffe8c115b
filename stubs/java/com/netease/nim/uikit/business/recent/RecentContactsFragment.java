// Stand-in for the IM UI kit's recent contacts list: the sessions kept on the device, latest first.
package com.netease.nim.uikit.business.recent;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.custom.GoodsAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecentContactsFragment extends Fragment {

    private RecentContactsCallback callback;
    private final List<RecentContact> items = new ArrayList<>();
    private final List<Map<String, String>> rows = new ArrayList<>();
    private SimpleAdapter adapter;
    /**
     * Any stored message, in any session, rebuilds the whole list here, while the UI kit's list
     * follows the SDK's recent contact change events.
     */
    private final Observer<IMMessage> observer = message -> refresh();

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getContext());
        ListView list = new ListView(getContext());
        TextView empty = new TextView(getContext());
        empty.setText("暂无会话");
        empty.setGravity(Gravity.CENTER);
        root.addView(list);
        root.addView(empty);
        list.setEmptyView(empty);
        adapter = new SimpleAdapter(getContext(), rows, android.R.layout.simple_list_item_2,
                new String[]{"title", "digest"}, new int[]{android.R.id.text1, android.R.id.text2});
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            RecentContact recent = items.get(position);
            if (callback != null) {
                callback.onItemClick(recent);
            } else if (recent.getSessionType() == SessionTypeEnum.Team) {
                NimUIKit.startTeamSession(getContext(), recent.getContactId());
            } else {
                NimUIKit.startP2PSession(getContext(), recent.getContactId(), "0");
            }
        });
        NIMClient.getService(MsgService.class).observeMessage(observer, true);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgService.class).observeMessage(observer, false);
        adapter = null;
        super.onDestroyView();
    }

    private void refresh() {
        if (adapter == null) {
            return;
        }
        MsgService service = NIMClient.getService(MsgService.class);
        items.clear();
        items.addAll(service.queryRecentContactsBlock());
        rows.clear();
        for (RecentContact recent : items) {
            Map<String, String> row = new HashMap<>();
            int unread = recent.getUnreadCount();
            // The row title is the bare contact id with the unread count in brackets, for example
            // an id followed by "  (3)"; the UI kit shows the contact's display name, an avatar
            // and an unread badge.
            row.put("title", recent.getContactId() + (unread > 0 ? "  (" + unread + ")" : ""));
            row.put("digest", digest(recent));
            rows.add(row);
        }
        adapter.notifyDataSetChanged();
        if (callback != null) {
            callback.onRecentContactsLoaded();
            callback.onUnreadCountChange(service.getTotalUnreadCount());
        }
    }

    /**
     * The callback's digest first for tips and attachments, then a default one.
     */
    private String digest(RecentContact recent) {
        String digest = null;
        if (callback != null && recent.getMsgType() == MsgTypeEnum.tip) {
            digest = callback.getDigestOfTipMsg(recent);
        } else if (callback != null && recent.getAttachment() != null) {
            digest = callback.getDigestOfAttachment(recent, recent.getAttachment());
        }
        if (digest != null) {
            return digest;
        }
        if (recent.getMsgType() == MsgTypeEnum.custom) {
            return recent.getAttachment() instanceof GoodsAttachment ? "[商品]" : "[自定义消息]";
        }
        return recent.getContent();
    }
}
