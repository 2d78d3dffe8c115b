// Stand-in for the IM SDK's AuthServiceObserver: online-status events of the login (no IM server here).
package com.netease.nimlib.sdk.auth;

import android.content.Context;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

import java.util.ArrayList;
import java.util.List;

public class AuthServiceObserver {

    private final List<Observer<StatusCode>> observers = new ArrayList<>();

    public AuthServiceObserver(Context context) {
    }

    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        if (register) {
            observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }

    /**
     * Plays the IM server's push when the logged-in account logs in on another device: this login
     * ends and each observer gets KICKOUT on the main thread. Nothing happens without a login.
     */
    public void kickOut() {
        // The SDK's AuthServiceObserver has no such method; its online status changes come from
        // the IM server.
        AuthService auth = NIMClient.getService(AuthService.class);
        if (auth.getAccount() == null) {
            return;
        }
        auth.logout();
        for (Observer<StatusCode> observer : new ArrayList<>(observers)) {
            NIMClient.post(() -> observer.onEvent(StatusCode.KICKOUT));
        }
    }
}
