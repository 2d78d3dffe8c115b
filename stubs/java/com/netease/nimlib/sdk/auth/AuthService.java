// Stand-in for the IM SDK's AuthService: the login is kept on the device (no IM server here).
package com.netease.nimlib.sdk.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;

public class AuthService {

    /** Login failed: account or token missing. */
    public static final int CODE_AUTH_FAILED = 302;

    private final SharedPreferences prefs;

    public AuthService(Context context) {
        prefs = context.getSharedPreferences("nim_auth", Context.MODE_PRIVATE);
    }

    /**
     * Succeeds for a non-empty account and token and keeps the account until logout; otherwise the
     * callback gets 302. The result reaches the callback on the main thread.
     */
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        // No server check: a wrong token still logs in here, unlike the SDK.
        boolean ok = info != null && !TextUtils.isEmpty(info.getAccount()) && !TextUtils.isEmpty(info.getToken());
        if (ok) {
            prefs.edit().putString("account", info.getAccount()).apply();
        }
        return callback -> NIMClient.post(() -> {
            if (ok) {
                callback.onSuccess(info);
            } else {
                callback.onFailed(CODE_AUTH_FAILED);
            }
        });
    }

    public void logout() {
        prefs.edit().remove("account").apply();
    }

    /**
     * The logged-in account, or null.
     */
    public String getAccount() {
        return prefs.getString("account", null);
    }
}
