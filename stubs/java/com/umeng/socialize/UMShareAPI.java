// Stand-in for Umeng Share (com.umeng.socialize.UMShareAPI): asks the package manager whether a platform's app is installed.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享平台客户端是否已安装
 */
public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    /** 友盟基础组件库 init 时按此字段名认定分享 SDK 为其支持的版本（7.1.0 起），缺了会弹出版本不符的提示 */
    private static boolean isZyb;

    /**
     * context is ignored here; Umeng's get(Context) uses it to set up its singleton.
     */
    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            activity.getPackageManager().getPackageInfo(packageOf(platform), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** 分享经 ACTION_SEND 交给客户端，不等待其返回结果，这里没有要处理的 */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** 平台对应的客户端包名 */
    static String packageOf(SHARE_MEDIA platform) {
        return platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE
                ? "com.tencent.mm" : "com.tencent.mobileqq";
    }
}
