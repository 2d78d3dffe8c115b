// Stand-in for the IM SDK's MsgService: the messages of the logged-in account kept in a local SQLite store.
package com.netease.nimlib.sdk.msg;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MsgService {

    /** Sending failed: no account is logged in. */
    public static final int CODE_NOT_LOGGED_IN = 1000;

    private final SQLiteDatabase db;
    private MsgAttachmentParser parser;
    private final List<Observer<IMMessage>> observers = new ArrayList<>();

    /**
     * The SDK's MsgService is an interface backed by the IM server; here one SQLite table holds
     * every message, keyed by uuid and tagged with the logged-in owner account.
     */
    public MsgService(Context context) {
        db = new SQLiteOpenHelper(context, "nim_msg.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE msg (uuid TEXT PRIMARY KEY, owner TEXT, session TEXT, stype TEXT,"
                        + " mtype TEXT, sender TEXT, content TEXT, attach TEXT, ext TEXT, time INTEGER, unread INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
    }

    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    /**
     * The word list of the local check comes from the IM server, which can't be had here; with no
     * words every text passes (operator 0, content unchanged).
     */
    public LocalAntiSpamResult checkLocalAntiSpam(String content, String replacement) {
        return new LocalAntiSpamResult(0, content);
    }

    /**
     * Stores an outgoing message of the logged-in account; fails with 1000 when nobody is logged in.
     */
    public AbortableFuture<Void> sendMessage(IMMessage message) {
        // Takes no resend flag, unlike the SDK's sendMessage(message, resend), and the message
        // reaches no other device: it is only stored for this owner and handed to the local
        // observers.
        boolean ok = owner() != null;
        if (ok) {
            store(message);
            notifyObservers(message);
        }
        return callback -> NIMClient.post(() -> {
            if (ok) {
                callback.onSuccess(null);
            } else {
                callback.onFailed(CODE_NOT_LOGGED_IN);
            }
        });
    }

    public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> list = new ArrayList<>();
        for (String uuid : uuids) {
            list.addAll(query("uuid=?", new String[]{uuid}, null));
        }
        return list;
    }

    /**
     * The messages of one session, oldest first.
     */
    public List<IMMessage> queryMessageList(String sessionId, SessionTypeEnum sessionType) {
        // Returns every message of the session in one call, with none of the anchor, direction or
        // limit that the SDK's message queries take.
        return query("owner=? AND session=? AND stype=?", new String[]{String.valueOf(owner()), sessionId, sessionType.name()}, "time");
    }

    /**
     * One entry per session, the latest first.
     */
    public List<RecentContact> queryRecentContactsBlock() {
        Map<String, IMMessage> latest = new LinkedHashMap<>();
        Map<String, Integer> unread = new HashMap<>();
        // The list is rebuilt from the stored messages on each call rather than kept as the SDK
        // keeps recent contacts, and an entry's unread count is the sum of the unread flags of its
        // messages.
        Cursor c = db.query("msg", null, "owner=?", new String[]{String.valueOf(owner())}, null, null, "time DESC");
        try {
            while (c.moveToNext()) {
                String key = c.getString(3) + "/" + c.getString(2);
                if (!latest.containsKey(key)) {
                    latest.put(key, read(c));
                    unread.put(key, 0);
                }
                unread.put(key, unread.get(key) + c.getInt(10));
            }
        } finally {
            c.close();
        }
        List<RecentContact> list = new ArrayList<>();
        for (Map.Entry<String, IMMessage> e : latest.entrySet()) {
            list.add(new RecentContact(e.getValue(), unread.get(e.getKey())));
        }
        return list;
    }

    public int getTotalUnreadCount() {
        return (int) DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM msg WHERE owner=? AND unread=1",
                new String[]{String.valueOf(owner())});
    }

    public void clearUnreadCount(String sessionId, SessionTypeEnum sessionType) {
        ContentValues values = new ContentValues();
        values.put("unread", 0);
        db.update("msg", values, "owner=? AND session=? AND stype=?", new String[]{String.valueOf(owner()), sessionId, sessionType.name()});
    }

    /**
     * Observers get every message stored for the logged-in account, on the main thread.
     */
    public void observeMessage(Observer<IMMessage> observer, boolean register) {
        if (register) {
            observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }

    private String owner() {
        return NIMClient.getService(AuthService.class).getAccount();
    }

    private void store(IMMessage m) {
        ContentValues v = new ContentValues();
        v.put("uuid", m.getUuid());
        v.put("owner", owner());
        v.put("session", m.getSessionId());
        v.put("stype", m.getSessionType().name());
        v.put("mtype", m.getMsgType().name());
        v.put("sender", m.getFromAccount());
        v.put("content", m.getContent());
        v.put("attach", m.getAttachment() == null ? null : m.getAttachment().toJson(false));
        v.put("ext", m.getRemoteExtension() == null ? null : new JSONObject(m.getRemoteExtension()).toString());
        v.put("time", m.getTime());
        v.put("unread", TextUtils.equals(m.getFromAccount(), owner()) ? 0 : 1);
        db.insertWithOnConflict("msg", null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private void notifyObservers(IMMessage m) {
        for (Observer<IMMessage> observer : new ArrayList<>(observers)) {
            NIMClient.post(() -> observer.onEvent(m));
        }
    }

    private List<IMMessage> query(String where, String[] args, String order) {
        List<IMMessage> list = new ArrayList<>();
        Cursor c = db.query("msg", null, where, args, null, null, order);
        try {
            while (c.moveToNext()) {
                list.add(read(c));
            }
        } finally {
            c.close();
        }
        return list;
    }

    private IMMessage read(Cursor c) {
        MsgAttachment attachment = c.isNull(7) || parser == null ? null : parser.parse(c.getString(7));
        IMMessage m = new IMMessage(c.getString(0), c.getString(2), SessionTypeEnum.valueOf(c.getString(3)),
                MsgTypeEnum.valueOf(c.getString(4)), c.getString(5), c.getString(6), attachment, c.getLong(9));
        if (!c.isNull(8)) {
            try {
                JSONObject ext = new JSONObject(c.getString(8));
                Map<String, Object> map = new HashMap<>();
                for (Iterator<String> keys = ext.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    map.put(key, ext.get(key));
                }
                m.setRemoteExtension(map);
            } catch (JSONException e) {
                m.setRemoteExtension(null);
            }
        }
        return m;
    }
}
