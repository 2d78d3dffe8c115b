package com.rallabex.newhomemall;

import android.app.Application;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.rallabex.newhomemall.chat.SessionHelper;
import com.rallabex.newhomemall.utils.TokenUtil;
import com.umeng.commonsdk.UMConfigure;
import com.xg.xroot.XRoot;

/**
 * Sets up, before any screen, what the code uses without a Context: the base library, the stored
 * login values, the IM SDK with its UI kit and the app's session setups, and Umeng (its channel
 * from the manifest's UMENG_CHANNEL).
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
        UMConfigure.init(this, null, null, UMConfigure.DEVICE_TYPE_PHONE, null);
    }
}
