// Stand-in for the IM UI kit's session screen: the messages of one session, an edit box and a send button.
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nim.uikit.api.KingData;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.custom.GoodsAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class MessageActivity extends Activity {

    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_GOODS = "goods";

    private String sessionId;
    private SessionTypeEnum sessionType;
    private SessionCustomization customization;
    private MsgService msgService;
    private final List<IMMessage> items = new ArrayList<>();
    private ListView listView;
    private EditText input;
    private final Observer<IMMessage> observer = message -> {
        if (TextUtils.equals(message.getSessionId(), sessionId) && message.getSessionType() == sessionType) {
            refresh();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionId = getIntent().getStringExtra(EXTRA_ACCOUNT);
        if (TextUtils.isEmpty(sessionId)) {
            Toast.makeText(this, "聊天对象不存在", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        sessionType = SessionTypeEnum.valueOf(getIntent().getStringExtra(EXTRA_TYPE));
        customization = NimUIKit.getCustomization(sessionType);
        msgService = NIMClient.getService(MsgService.class);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        // The title is the raw session id, where the UI kit's session screen shows the contact's
        // or team's name.
        title.setText(sessionId);
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 24, 0, 24);
        root.addView(title);
        listView = new ListView(this);
        listView.setDivider(null);
        listView.setBackgroundColor(0xFFF0F0F0);
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A new row view is built on every call, with no reuse of convertView, unlike the
                // UI kit's recycled message list.
                return row(items.get(position));
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        input = new EditText(this);
        input.setHint("请输入消息");
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (!text.isEmpty()) {
                send(MsgTypeEnum.text, text, null);
            }
        });
        bar.addView(send);
        root.addView(bar);
        setContentView(root);

        msgService.observeMessage(observer, true);
        if (getIntent().getBooleanExtra(EXTRA_GOODS, false)) {
            GoodsAttachment goods = GoodsAttachment.fromKingData(new KingData(this));
            if (goods != null) {
                send(MsgTypeEnum.custom, null, goods);
            }
        }
        refresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (customization != null) {
            customization.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        if (msgService != null) {
            msgService.observeMessage(observer, false);
        }
        super.onDestroy();
    }

    /**
     * The session setup may veto or rewrite the message before it is stored.
     */
    private void send(MsgTypeEnum msgType, String content, MsgAttachment attachment) {
        // IMMessage is built with a constructor here; in the SDK it is an interface and messages
        // are created through MessageBuilder.
        IMMessage message = new IMMessage(UUID.randomUUID().toString(), sessionId, sessionType, msgType,
                NimUIKit.getAccount(), content, attachment, System.currentTimeMillis());
        if (customization != null && !customization.isAllowSendMessage(message)) {
            Toast.makeText(this, "消息未发送", Toast.LENGTH_SHORT).show();
            return;
        }
        msgService.sendMessage(message).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                if (msgType == MsgTypeEnum.text) {
                    input.setText("");
                }
            }

            @Override
            public void onFailed(int code) {
                Toast.makeText(MessageActivity.this, "发送失败，请先登录", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onException(Throwable exception) {
                Toast.makeText(MessageActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void refresh() {
        items.clear();
        // The whole session is loaded at once, while the UI kit's message list loads it page by
        // page.
        items.addAll(msgService.queryMessageList(sessionId, sessionType));
        msgService.clearUnreadCount(sessionId, sessionType);
        ((BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
        listView.setSelection(items.size() - 1);
    }

    private View row(IMMessage message) {
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(24, 12, 24, 12);
        if (message.getMsgType() == MsgTypeEnum.tip) {
            row.setGravity(Gravity.CENTER_HORIZONTAL);
            row.addView(content(message));
            return row;
        }
        boolean out = TextUtils.equals(message.getFromAccount(), NimUIKit.getAccount());
        row.setGravity(out ? Gravity.END : Gravity.START);
        TextView name = new TextView(this);
        name.setText(out ? "我" : message.getFromAccount());
        name.setTextColor(Color.GRAY);
        // The sender's name takes the avatar taps here, as no avatar image is shown.
        SessionEventListener listener = NimUIKit.getSessionListener();
        if (listener != null) {
            name.setOnClickListener(v -> listener.onAvatarClicked(this, message));
            name.setOnLongClickListener(v -> {
                listener.onAvatarLongClicked(this, message);
                return true;
            });
        }
        row.addView(name);
        View content = content(message);
        if (message.getMsgType() == MsgTypeEnum.text) {
            content.setBackgroundColor(out ? 0xFFA0E75A : Color.WHITE);
            content.setPadding(24, 16, 24, 16);
        }
        row.addView(content);
        return row;
    }

    /**
     * Tips and attachments go through the holders registered with NimUIKit; text is shown as is.
     */
    private View content(IMMessage message) {
        Class<? extends MsgViewHolderBase> holder = null;
        if (message.getMsgType() == MsgTypeEnum.tip) {
            holder = NimUIKit.getTipMsgViewHolder();
        } else if (message.getAttachment() != null) {
            holder = NimUIKit.getMsgItemViewHolder(message.getAttachment().getClass());
        }
        if (holder != null) {
            try {
                return holder.newInstance().bindContentView(this, message);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        TextView text = new TextView(this);
        text.setText(message.getMsgType() == MsgTypeEnum.custom ? "[未知消息]" : message.getContent());
        return text;
    }
}
