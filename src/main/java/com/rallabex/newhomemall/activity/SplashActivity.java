/*
 * Launch screen that requests permissions and then routes the user onward. init starts the
 * permission request, and on success jumpActivity uses the handler to open, one second later,
 * either the main screen or, on the very first run, the guide screen. On refusal, a dialog either
 * closes the activity or opens the app's system settings, and returning from settings runs the
 * permission check again. Back presses are ignored while this screen is shown.
 */
package com.rallabex.newhomemall.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.base.BaseActivity;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.PermissionDialog;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.PermissionUtil;
import com.xg.xroot.utils.SharedPreferencesUtil;

import java.net.UnknownHostException;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class SplashActivity extends BaseActivity {
    private static String TAG = "splash";

    @Override
    protected int loadLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void init() {
        super.init();
        checkPermissions();
        LogCat.e("==========当前渠道========" + getChannel(this));
    }

    /**
     * Reads a channel name from the manifest meta-data and returns an empty string if the package
     * lookup fails; the result is only logged.
     */
    private String getChannel(Context context) {
        String name = "";//默认值
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            name = appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return name;
        }
        return name;
    }

    private void checkPermissions() {
        //RxPermission权限请求
        RxPermissions rxPermissions = new RxPermissions(this);
        RxErrorHandler rxErrorHandler = RxErrorHandler
                .builder()
                .with(this)
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {
                        boolean b = t instanceof UnknownHostException;
                    }
                })
                .build();
        // Both kinds of refusal, with or without never-ask-again, lead to the same settings
        // dialog, and only success moves on.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                //请求权限成功
                jumpActivity();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                //拒绝权限
                showDialog();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                //拒绝权限并选择了不再询问
                showDialog();
            }
        }, rxPermissions, rxErrorHandler);
    }

    /**
     * IS_FIRST is read with a default of true before it is written as false below, so the first
     * launch sends message 1 (guide screen) and later launches send message 0 (main screen), each
     * after a 1000 ms delay.
     */
    private void jumpActivity() {
        startLocation();
        //第一次进入程序进入引导页，非第一次进入跳转主界面
        if (!SharedPreferencesUtil.Function.getData(SharedPreferencesUtil.NormalKey.IS_FIRST, true)) {
            handler.sendEmptyMessageDelayed(0, 1000);
        } else {
            handler.sendEmptyMessageDelayed(1, 1000);
        }
        // Written after the check on every successful run, so only the first launch ever reads
        // true.
        SharedPreferencesUtil.Function.putData(SharedPreferencesUtil.NormalKey.IS_FIRST, false);
    }

    /**
     * 显示弹窗
     */
    public void showDialog() {
        // Cancel dismisses the dialog and closes the splash screen, while confirm opens this app's
        // system details page with request code 0; setOutCancel(false) stops outside taps from
        // closing it, so one of the two buttons must be chosen.
        PermissionDialog.newInstance("关闭相关权限，应用将无法使用，建议您在设置中开启相关权限")
                .setOnNormalClick(new PermissionDialog.NormalClick() {
                    @Override
                    public void onCancel(View view, BaseNiceDialog dialog) {
                        dialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onConfirm(View view, BaseNiceDialog dialog) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivityForResult(intent, 0);
                        dialog.dismiss();
                    }
                }).setMargin(30).setOutCancel(false).show(getSupportFragmentManager());
    }

    /**
     * Message 0 opens MainActivity and message 1 opens GuideActivity, each followed by animFinish
     * to close the splash screen; other codes are ignored.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    startAnimActivity(MainActivity.class);
                    animFinish();
                    break;
                case 1:
                    startAnimActivity(GuideActivity.class);
                    animFinish();
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the settings page opened from the dialog, so coming back re-runs the
        // permission request and can move on if the user granted permissions there.
        if (requestCode == 0) {
            checkPermissions();
        }
    }

    /**
     * Left empty so the base class's back action does nothing on this screen.
     */
    @Override
    public void onBack(View view) {

    }

    /**
     * Empty so the system back key cannot leave the splash screen while permissions are pending.
     */
    @Override
    public void onBackPressed() {

    }
}
