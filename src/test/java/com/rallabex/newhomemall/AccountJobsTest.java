/*
 * Robolectric tests that drive the launch, update, register, login, password reset and logout
 * screens against the ShopServer that Screens hands out before each test. Each test clicks and
 * types through the real activities. It then checks the toasts, the texts on screen, the
 * activities started, and the values TokenUtil and the NIM AuthService hold afterwards. Tests also
 * read and change the server's state directly: SMS codes, users, and the update entry. The private
 * helpers find dialogs by a tag equal to their class name, find tabs among the activity's
 * fragments, and read or type text by view id.
 */
package com.rallabex.newhomemall;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.rallabex.newhomemall.activity.ForgetPwdActivity;
import com.rallabex.newhomemall.activity.LoginActivity;
import com.rallabex.newhomemall.activity.MainActivity;
import com.rallabex.newhomemall.activity.RegisterActivity;
import com.rallabex.newhomemall.activity.ResetPwdActivity;
import com.rallabex.newhomemall.activity.SplashActivity;
import com.rallabex.newhomemall.dialog.DownloadDialog;
import com.rallabex.newhomemall.dialog.UpdateDialog;
import com.rallabex.newhomemall.fragment.CartFragment;
import com.rallabex.newhomemall.fragment.MineFragment;
import com.rallabex.newhomemall.update.DownloadService;
import com.rallabex.newhomemall.utils.TokenUtil;
import com.xg.xroot.dialog.NormalDialog;
import com.xg.xroot.dialog.PermissionDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.zip.ZipFile;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Launch, update, register, log in, reset the password, log out; and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * A number the tests register fresh; registerRefusesATakenNumber shows that 13800000000 is
     * already a user in the server's data.
     */
    private static final String NEW_TEL = "13700000000";
    private ShopServer server;
    /**
     * Used for the bind-service and connectivity shadows and for the activities the app starts
     * outside a single activity, such as the install intent.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before every test, so each test works on the server instance Screens returns at
        // that moment.
        server = Screens.server();
    }

    /** Refusing the permissions shows the PermissionDialog instead of going on; cancel closes the app. */
    @Test
    public void refusedPermissionShowsTheDialog() {
        SplashActivity splash = Screens.launch(SplashActivity.class);
        ShadowActivity.PermissionsRequest asked = shadowOf(splash).getLastRequestedPermission();
        // The array is sized from the permissions actually requested, so every one of them is
        // answered as denied.
        int[] refused = new int[asked.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        // Drains any activity started before the answer, so the assertNull below sees only what
        // happens after the refusal.
        shadowOf(splash).getNextStartedActivity();
        splash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        Screens.settle();
        DialogFragment dialog = dialog(splash.getSupportFragmentManager(), PermissionDialog.class);
        assertEquals("关闭相关权限，应用将无法使用，建议您在设置中开启相关权限",
                text(dialog, com.xg.xroot.R.id.xroot_permission_content_tv));
        // Lets two seconds of delayed main-thread work run; a delayed move on from the splash
        // would show up as a started activity, and none must.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(splash).getNextStartedActivity());
        Screens.click(dialog.getView().findViewById(com.xg.xroot.R.id.xroot_permission_cancel_tv));
        assertTrue(splash.isFinishing());
    }

    /** MainActivity finds version 1.1.0; off WiFi UpdateDialog hands it to DownloadService, on WiFi DownloadDialog downloads; both install through the FileProvider. */
    @Test
    public void updateDownloadsAndInstalls() throws Exception {
        // Reports storage as mounted before any download starts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The service is built in the test and its binder registered for its ComponentName, so the
        // app's bindService reaches this very instance inside the test process.
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class), service.onBind(null));
        MainActivity main = Screens.launch(MainActivity.class);
        // No WiFi network has been set yet, so this first launch takes the UpdateDialog path.
        DialogFragment ask = dialog(main.getSupportFragmentManager(), UpdateDialog.class);
        assertTrue(text(ask, R.id.dialog_update_tips).startsWith("发现新版本1.1.0"));
        Screens.click(ask.getView().findViewById(R.id.dialog_confirm_btn));
        assertInstalled();

        // From here the active network is connected WiFi, so the next MainActivity launch shows
        // DownloadDialog instead.
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        main = Screens.launch(MainActivity.class);
        DialogFragment download = dialog(main.getSupportFragmentManager(), DownloadDialog.class);
        assertEquals("版本号：1.1.0", text(download, R.id.number_tv));
        Screens.click(download.getView().findViewById(R.id.update_tv));
        assertInstalled();

        // Points the update's download at a file the server does not serve, so the third launch
        // exercises the failure path.
        server.state().getAsJsonObject("update").addProperty("down_url", "missing/newhome.apk");
        View failed = dialog(Screens.launch(MainActivity.class).getSupportFragmentManager(), DownloadDialog.class).getView();
        Screens.click(failed.findViewById(R.id.update_tv));
        // The choose row coming back into view marks the end of the failed download; waitFor is
        // needed because the download runs off the main thread.
        Screens.waitFor(() -> failed.findViewById(R.id.choose_ll).getVisibility() == View.VISIBLE);
        assertEquals("更新新版本出错", Screens.toast());
        assertEquals(View.GONE, failed.findViewById(R.id.bar_pb).getVisibility());
    }

    /** Register from the login screen's "注册"; asking again during the countdown sends nothing; the new account logs in. */
    @Test
    public void registerWithSmsCode() {
        RegisterActivity reg = openRegister();
        type(reg, R.id.ay_register_phone_et, NEW_TEL);
        // The first tap sends a code; the button then counts down from 59 seconds.
        Screens.click(reg.findViewById(R.id.ay_register_code_tv));
        String code = server.lastSmsCode(NEW_TEL);
        assertEquals("59s后重新发送", Screens.text(reg, R.id.ay_register_code_tv));
        // A second tap inside the countdown must send nothing: the toast appears and the server's
        // last code stays the same.
        Screens.click(reg.findViewById(R.id.ay_register_code_tv));
        assertEquals("验证码已发送，请稍等", Screens.toast());
        assertEquals(code, server.lastSmsCode(NEW_TEL));
        type(reg, R.id.ay_register_code_et, code);
        type(reg, R.id.ay_register_pwd_et, "abc123");
        Screens.click(reg.findViewById(R.id.ay_register_register_bt));
        assertEquals("注册成功", Screens.toast());
        assertTrue(reg.isFinishing());
        // Logging in with the new number and password proves the account exists on the server.
        Screens.login(NEW_TEL, "abc123");
    }

    /** A number already registered gets no code; the server's message shows. */
    @Test
    public void registerRefusesATakenNumber() {
        RegisterActivity reg = openRegister();
        type(reg, R.id.ay_register_phone_et, "13800000000");
        Screens.click(reg.findViewById(R.id.ay_register_code_tv));
        assertEquals("该手机号已注册", Screens.toast());
        // A null code means the server issued none, and the button keeps its starting text because
        // no countdown began.
        assertNull(server.lastSmsCode("13800000000"));
        assertEquals("获取验证码", Screens.text(reg, R.id.ay_register_code_tv));
    }

    /** The phone format, empty-field and password-match checks stop a call before it goes out. */
    @Test
    public void inputChecks() {
        LoginActivity login = Screens.launch(LoginActivity.class);
        // Ten digits fail the phone format check before any request goes out.
        type(login, R.id.ay_login_phone_et, "1380000000");
        Screens.click(login.findViewById(R.id.ay_login_login_bt));
        assertEquals("请输入正确的手机号", Screens.toast());
        type(login, R.id.ay_login_phone_et, "13800000000");
        Screens.click(login.findViewById(R.id.ay_login_login_bt));
        assertEquals("请输入密码", Screens.toast());
        // An empty sign shows that no login was stored.
        assertEquals("", TokenUtil.getSign());

        ResetPwdActivity reset = Screens.launch(ResetPwdActivity.class);
        type(reset, R.id.ay_reset_pwd_et, "abc123");
        // The two passwords differ only in the last character, and that is enough for the match
        // check to stop the call.
        type(reset, R.id.ay_reset_re_pwd_et, "abc124");
        Screens.click(reset.findViewById(R.id.ay_reset_confirm_bt));
        assertEquals("两次输入的密码不一致", Screens.toast());
    }

    /** The login stores phone, token, key and sign; the Mine tab, open meanwhile, then shows the user. */
    @Test
    public void loginStoresWhatLaterCallsSend() {
        // The isShow extra 4 starts on the Mine tab, the same tab that tab index 4 selects in
        // CheckoutJobsTest.
        MainActivity main = Screens.launch(new Intent(app, MainActivity.class).putExtra("isShow", 4), MainActivity.class);
        assertEquals("用户名", Screens.text(main, R.id.ft_mine_name_tv));
        Screens.login("13800000000", "123456");
        com.google.gson.JsonObject u = server.findUser("13800000000");
        assertEquals("13800000000", TokenUtil.getPhone());
        // The sign is the MD5 of "tel" plus the phone plus the user's jym field, upper-cased; for
        // example "tel13800000000" followed by that user's jym string.
        assertEquals(ShopServer.md5("tel13800000000" + ShopServer.str(u, "jym")).toUpperCase(), TokenUtil.getSign());
        // The account nh1 shows that the login also signs the user into NIM.
        assertEquals("nh1", NIMClient.getService(AuthService.class).getAccount());
        // waitFor is needed because the already open Mine tab refreshes asynchronously after the
        // login.
        Screens.waitFor(() -> "小新".equals(Screens.text(main, R.id.ft_mine_name_tv)));
        assertEquals("小新", Screens.text(main, R.id.ft_mine_name_tv));
    }

    /** A wrong password stores nothing; a sign that does not match is refused like no login. */
    @Test
    public void wrongPasswordAndWrongSignAreRefused() {
        LoginActivity login = Screens.launch(LoginActivity.class);
        type(login, R.id.ay_login_phone_et, "13800000000");
        type(login, R.id.ay_login_pwd_et, "654321");
        Screens.click(login.findViewById(R.id.ay_login_login_bt));
        assertEquals("帐号或密码错误", Screens.toast());
        assertEquals("", TokenUtil.getSign());
        assertFalse(login.isFinishing());

        Screens.login("13800000000", "123456");
        String sign = TokenUtil.getSign();
        // Drops the first character and appends 'A' or 'B', whichever differs from that first
        // character. The result has the same length but always differs from the real sign, so it
        // no longer matches.
        TokenUtil.saveSign(sign.substring(1) + (sign.charAt(0) == 'A' ? 'B' : 'A'));
        MainActivity main = Screens.launch(new Intent(app, MainActivity.class).putExtra("isShow", 4), MainActivity.class);
        // The default name and the hidden exit row are what a logged-out Mine tab shows.
        assertEquals("用户名", Screens.text(main, R.id.ft_mine_name_tv));
        assertEquals(View.GONE, main.findViewById(R.id.ft_mine_exit_tv).getVisibility());
    }

    /** Forgotten password: SMS code, wrong then right code, new password; the new one logs in, the old one not. */
    @Test
    public void resetForgottenPassword() {
        LoginActivity login = Screens.launch(LoginActivity.class);
        Screens.click(login.findViewById(R.id.ay_login_forget_tv));
        ForgetPwdActivity forget = (ForgetPwdActivity) Screens.next(login);
        type(forget, R.id.ay_forget_phone_et, "13800000000");
        Screens.click(forget.findViewById(R.id.ay_forget_code_tv));
        String code = server.lastSmsCode("13800000000");
        assertNotNull(code);
        // Picks a six-digit code that is never equal to the real one.
        type(forget, R.id.ay_forget_code_et, code.equals("000000") ? "111111" : "000000");
        Screens.click(forget.findViewById(R.id.ay_forget_next_bt));
        assertEquals("验证码错误", Screens.toast());
        // A wrong code must not move on to the reset screen.
        assertNull(shadowOf(forget).getNextStartedActivity());
        type(forget, R.id.ay_forget_code_et, code);
        Screens.click(forget.findViewById(R.id.ay_forget_next_bt));
        ResetPwdActivity reset = (ResetPwdActivity) Screens.next(forget);
        type(reset, R.id.ay_reset_pwd_et, "new888");
        type(reset, R.id.ay_reset_re_pwd_et, "new888");
        Screens.click(reset.findViewById(R.id.ay_reset_confirm_bt));
        assertEquals("密码修改成功", Screens.toast());
        // The forget screen finishes once the reset succeeds, closing the whole flow.
        assertTrue(forget.isFinishing());

        login = Screens.launch(LoginActivity.class);
        type(login, R.id.ay_login_phone_et, "13800000000");
        type(login, R.id.ay_login_pwd_et, "123456");
        Screens.click(login.findViewById(R.id.ay_login_login_bt));
        // After the reset the old password is refused and the new one logs in.
        assertEquals("帐号或密码错误", Screens.toast());
        Screens.login("13800000000", "new888");
    }

    /** Log out from the Mine tab (cancel keeps the session); then the server refuses the Mine call and a gated item opens the login. */
    @Test
    public void logoutFromMineTab() {
        Screens.login("13800000000", "123456");
        MainActivity main = Screens.launch(new Intent(app, MainActivity.class).putExtra("isShow", 4), MainActivity.class);
        assertEquals("小新", Screens.text(main, R.id.ft_mine_name_tv));
        // The logout NormalDialog lives in MineFragment's child fragment manager, not in the
        // activity's.
        FragmentManager fm = tab(main, MineFragment.class).getChildFragmentManager();
        Screens.click(main.findViewById(R.id.ft_mine_exit_tv));
        DialogFragment dialog = dialog(fm, NormalDialog.class);
        assertEquals("确认退出登录？", text(dialog, com.xg.xroot.R.id.xroot_dialog_content_tv));
        Screens.click(dialog.getView().findViewById(com.xg.xroot.R.id.xroot_dialog_cancel_tv));
        // Cancel leaves the stored sign in place.
        assertFalse(TokenUtil.getSign().isEmpty());

        Screens.click(main.findViewById(R.id.ft_mine_exit_tv));
        Screens.click(dialog(fm, NormalDialog.class).getView().findViewById(com.xg.xroot.R.id.xroot_dialog_confirm_tv));
        assertEquals("", TokenUtil.getSign());
        // A null account shows that logout also signs out of NIM.
        assertNull(NIMClient.getService(AuthService.class).getAccount());
        assertEquals("用户名", Screens.text(main, R.id.ft_mine_name_tv));
        assertEquals("我的身份", Screens.text(main, R.id.ft_mine_identity_tv));
        assertEquals(View.GONE, main.findViewById(R.id.ft_mine_exit_tv).getVisibility());
        Screens.click(main.findViewById(R.id.ft_mine_order_ll));
        // With no login, the order row opens LoginActivity instead of the orders.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A login pushed offline by another device logs out with no dialog: the Mine tab and the cart ask for a login. */
    @Test
    public void pushedOfflineLogsOut() {
        Screens.login("13800000000", "123456");
        MainActivity main = Screens.launch(new Intent(app, MainActivity.class).putExtra("isShow", 4), MainActivity.class);
        assertEquals("小新", Screens.text(main, R.id.ft_mine_name_tv));
        // Simulates another device taking the session through the NIM observer; settle runs the
        // work this queues on the main thread.
        NIMClient.getService(AuthServiceObserver.class).kickOut();
        Screens.settle();
        assertEquals("", TokenUtil.getSign());
        assertEquals("用户名", Screens.text(main, R.id.ft_mine_name_tv));
        assertEquals(View.GONE, main.findViewById(R.id.ft_mine_exit_tv).getVisibility());
        // No confirmation dialog is shown for a forced logout.
        assertNull(tab(main, MineFragment.class).getChildFragmentManager().findFragmentByTag(NormalDialog.class.getName()));
        // The cart tab's empty view now asks for a login.
        TextView cartEmpty = tab(main, CartFragment.class).getView().findViewById(com.xg.xroot.R.id.xroot_empty_tv);
        assertEquals("登录后查看", cartEmpty.getText().toString());
    }

    private RegisterActivity openRegister() {
        LoginActivity login = Screens.launch(LoginActivity.class);
        // The title bar's right text on the login screen opens registration.
        Screens.click(login.findViewById(R.id.com_title_right_tv));
        return (RegisterActivity) Screens.next(login);
    }

    /** Waits for the install intent: the file downloaded to the app's cache as a content:// Uri of its FileProvider. */
    private void assertInstalled() throws Exception {
        // Waits for both the install intent and the service having stopped, so the next launch
        // starts from an idle DownloadService.
        Screens.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null && !DownloadService.isRunning);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.rallabex.newhomemall.provider", install.getData().getAuthority());
        // The download is expected in the app's cache directory under the name newhome.apk.
        File apk = new File(app.getCacheDir(), "newhome.apk");
        assertTrue(install.getData().getPath().endsWith("/newhome.apk"));
        // Opening the file as a zip and finding version.txt shows that the full file the server
        // serves was written.
        try (ZipFile zip = new ZipFile(apk)) {
            assertNotNull(zip.getEntry("version.txt"));
        }
        // Removes the file so that the second install check in the same test sees only its own
        // download.
        apk.delete();
    }

    /**
     * Returns the first fragment of the given class among the activity's fragments, or fails the
     * test if there is none.
     */
    private static <T extends androidx.fragment.app.Fragment> T tab(FragmentActivity activity, Class<T> cls) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
        }
        throw new AssertionError("no tab " + cls.getSimpleName());
    }

    private static DialogFragment dialog(FragmentManager fm, Class<?> cls) {
        // Dialogs are looked up by a tag equal to their class's full name, so the app must show
        // them under that tag.
        DialogFragment dialog = (DialogFragment) fm.findFragmentByTag(cls.getName());
        assertNotNull(cls.getSimpleName() + " not shown", dialog);
        return dialog;
    }

    private static String text(DialogFragment dialog, int id) {
        // Needs the dialog's view to be created already, as it is once the dialog is shown.
        return ((TextView) dialog.getView().findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        Screens.type((EditText) activity.findViewById(id), text);
    }
}
