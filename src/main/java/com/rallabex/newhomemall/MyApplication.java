/*
 * Runs once per process, in a fixed order: the base library and the stored login values first,
 * then the IM SDK, then its UI kit, and SessionHelper.init only after both, so each step finds the
 * earlier ones ready.
 */
package com.rallabex.newhomemall;

import android.app.Application;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.rallabex.newhomemall.chat.SessionHelper;
import com.rallabex.newhomemall.event.CrowdEvent;
import com.rallabex.newhomemall.utils.TokenUtil;
import com.umeng.commonsdk.UMConfigure;
import com.xg.xroot.XRoot;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets up, before any screen, what the code uses without a Context: the base library, the stored
 * login values, the IM SDK with its UI kit and the app's session setups, and Umeng (its channel
 * from the manifest's UMENG_CHANNEL). A login pushed offline by another device posts CrowdEvent.
 */
public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        XRoot.init(this);
        TokenUtil.init(this);
        NIMClient.init(this);
        NimUIKit.init(this);
        SessionHelper.init();
        // The true argument registers the listener for every later status change; only KICKOUT
        // leads to an event, and all other states are ignored.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(code -> {
            if (code == StatusCode.KICKOUT) {
                EventBus.getDefault().post(new CrowdEvent());
            }
        }, true);
        UMConfigure.init(this, null, null, UMConfigure.DEVICE_TYPE_PHONE, null);
    }
}
