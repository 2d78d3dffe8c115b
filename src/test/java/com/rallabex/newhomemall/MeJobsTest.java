/*
 * Tests the Mine tab of MainActivity and the screens it opens, against the ShopServer that
 * Screens.server() returns. Most tests first log in as 13800000000 and launch MainActivity with
 * isShow 4. They walk the UI by clicking views and following the next started activity with open.
 * Then they check both the screen and the server's stored user and lists. Dialogs are found in a
 * fragment manager by their class name and confirmed through the xroot confirm button. LegacyMedia
 * stands in for the media store so the crop screen can insert a file path and open it again.
 */
package com.rallabex.newhomemall;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;
import com.rallabex.newhomemall.activity.CollectActivity;
import com.rallabex.newhomemall.activity.CutImgActivity;
import com.rallabex.newhomemall.activity.IdentityActivity;
import com.rallabex.newhomemall.activity.InfoActivity;
import com.rallabex.newhomemall.activity.LoginActivity;
import com.rallabex.newhomemall.activity.MainActivity;
import com.rallabex.newhomemall.activity.MyIdentityActivity;
import com.rallabex.newhomemall.activity.SignActivity;
import com.rallabex.newhomemall.activity.VipCenterActivity;
import com.rallabex.newhomemall.dialog.EditNameDialog;
import com.rallabex.newhomemall.dialog.SignSucDialog;
import com.rallabex.newhomemall.fragment.GoodsCollectFragment;
import com.rallabex.newhomemall.fragment.ShopCollectFragment;
import com.xg.xroot.dialog.NormalDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import shopserver.ShopServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MeJobsTest {

    /**
     * Set fresh in setUp for each test; tests read it to check what was saved and write to it to
     * change data behind the app's back.
     */
    private ShopServer server;

    @Before
    public void setUp() {
        server = Screens.server();
    }

    /** The dashboard shows the profile after login; its entries open their screens behind the login gate. */
    @Test
    public void dashboardShowsTheUserAndOpensEntries() {
        // Launched before any login, so the name shows "用户名" and the collect entry leads to
        // LoginActivity.
        MainActivity main = mine();
        assertEquals("用户名", Screens.text(main, R.id.ft_mine_name_tv));
        assertEquals(LoginActivity.class, opened(main, R.id.ft_mine_collect_ll));
        Screens.login("13800000000", "123456");
        // Waits until the dashboard shows the logged-in name, so the assertions below don't read
        // what was there before login.
        Screens.waitFor(() -> Screens.text(main, R.id.ft_mine_name_tv).equals("小新"));
        assertEquals("小新", Screens.text(main, R.id.ft_mine_name_tv));
        assertEquals("1000.00", Screens.text(main, R.id.ft_mine_balance_tv));
        assertEquals("365", Screens.text(main, R.id.ft_mine_use_integral));
        assertEquals("50", Screens.text(main, R.id.ft_mine_activity_integral));
        assertEquals("普通用户", Screens.text(main, R.id.ft_mine_identity_tv));
        // The four order badges (to pay, sent, to receive, to evaluate) are each visible and show
        // "1".
        for (int id : new int[]{R.id.ft_mine_pay_msg, R.id.ft_mine_sent_msg, R.id.ft_mine_get_msg, R.id.ft_mine_eva_msg}) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
            assertEquals("1", Screens.text(main, id));
        }
        // opened only reads the intent a click starts and doesn't launch the screen, so the same
        // dashboard can be clicked again for each entry.
        assertEquals(InfoActivity.class, opened(main, R.id.ft_mine_edit_iv));
        assertEquals(CollectActivity.class, opened(main, R.id.ft_mine_collect_ll));
        assertEquals(SignActivity.class, opened(main, R.id.ft_mine_sign_ll));
        assertEquals(IdentityActivity.class, opened(main, R.id.ft_mine_member_ll));
        assertEquals(MyIdentityActivity.class, opened(main, R.id.ft_mine_identity_ll));
    }

    /** Avatar (picked, cropped, uploaded), nickname, gender and birthday are saved; the dashboard shows them. */
    @Test
    public void profileEditsAreSavedAndShown() throws Exception {
        MainActivity main = loggedInMine();
        // Unlike opened, open returns the started activity itself, so the test can keep working in
        // it.
        InfoActivity info = (InfoActivity) open(main, R.id.ft_mine_edit_iv);
        assertEquals("小新", Screens.text(info, R.id.ay_info_name_tv));

        Screens.click(info.findViewById(R.id.ay_info_name_ll));
        View name = dialog(info.getSupportFragmentManager(), EditNameDialog.class);
        Screens.type(name.findViewById(R.id.dialog_name_et), "大新");
        Screens.click(name.findViewById(R.id.dialog_confirm_btn));
        assertEquals("大新", Screens.text(info, R.id.ay_info_name_tv));
        // The dashboard shows the new name at once, without being launched again.
        assertEquals("大新", Screens.text(main, R.id.ft_mine_name_tv));

        Screens.click(info.findViewById(R.id.ay_info_sex_ll));
        Activity gender = Screens.next(info);
        Screens.click(gender.findViewById(R.id.ay_gender_woman_rb));
        Screens.click(gender.findViewById(R.id.ay_gender_save_bt));
        assertEquals("女", Screens.text(info, R.id.ay_info_sex_tv));

        Screens.click(info.findViewById(R.id.ay_info_birthday_ll));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based: year 2001, month 1, day 3 is shown as "2001-02-03".
        date.updateDate(2001, 1, 3);
        Screens.click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2001-02-03", Screens.text(info, R.id.ay_info_birthday_tv));

        // A 200 by 120 PNG written to the cache dir stands in for the picture the user picks.
        File picture = new File(info.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Registers LegacyMedia under MediaStore.AUTHORITY, so the crop screen can insert a row
        // carrying a file path and open that Uri again.
        Robolectric.setupContentProvider(LegacyMedia.class, MediaStore.AUTHORITY);
        Screens.click(info.findViewById(R.id.ay_info_head_ll));
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        ArrayList<String> paths = new ArrayList<>(Collections.singletonList(picture.getPath()));
        // The picker's result carries the chosen paths as a string list under
        // "extra_result_selection_path".
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", paths));
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        // The crop intent InfoActivity started is launched here by hand as CutImgActivity, since
        // Robolectric doesn't start it.
        Activity cut = Screens.launch(crop, CutImgActivity.class);
        Screens.click(cut.findViewById(R.id.com_title_right_tv));
        // The crop screen's result code and intent are handed to InfoActivity by hand as the
        // result of the crop request.
        shadowOf(info).receiveResult(crop, shadowOf(cut).getResultCode(), shadowOf(cut).getResultIntent());
        Screens.settle();

        JsonObject user = server.findUser("13800000000");
        assertEquals("大新|女|2001-02-03", ShopServer.str(user, "name") + "|" + ShopServer.str(user, "sex") + "|" + ShopServer.str(user, "birthday"));
        // The stored image path has to begin with "upload/head/1-"; the message on failure is the
        // path itself.
        assertTrue(ShopServer.str(user, "imgurl"), ShopServer.str(user, "imgurl").startsWith("upload/head/1-"));
        byte[] sent = Files.readAllBytes(Paths.get(shadowOf(cut).getResultIntent().getStringExtra("path")));
        // The bytes served at baseUrl plus imgurl must equal the file whose path the crop screen
        // returned, so the cropped file is what was uploaded.
        assertArrayEquals(sent, Screens.fetch(server.baseUrl + ShopServer.str(user, "imgurl")));
    }

    /** An empty nickname is refused in the dialog and never sent. */
    @Test
    public void emptyNicknameIsRefused() {
        InfoActivity info = (InfoActivity) open(loggedInMine(), R.id.ft_mine_edit_iv);
        Screens.click(info.findViewById(R.id.ay_info_name_ll));
        View name = dialog(info.getSupportFragmentManager(), EditNameDialog.class);
        // An empty string is typed; the name on the server must stay "小新" afterwards.
        Screens.type(name.findViewById(R.id.dialog_name_et), "");
        Screens.click(name.findViewById(R.id.dialog_confirm_btn));
        assertEquals("请输入昵称", Screens.toast());
        assertEquals("小新", ShopServer.str(server.findUser("13800000000"), "name"));
    }

    /** Confirming receipt of an order moves its badge from "to receive" to "to evaluate". */
    @Test
    public void badgesFollowAnOrderThatChangesState() {
        MainActivity main = loggedInMine();
        // Opens the order list from the "to receive" entry of the dashboard.
        Activity orders = open(main, R.id.ft_mine_get_tv);
        Fragment tab = null;
        for (Fragment f : ((FragmentActivity) orders).getSupportFragmentManager().getFragments()) {
            // Picks the order tab whose arguments carry type 3; if several match, the last one in
            // the manager wins.
            if (f.getArguments() != null && f.getArguments().getInt("type") == 3) tab = f;
        }
        ListView list = tab.getView().findViewById(R.id.ft_order_list_lv);
        // Row 0 is built straight from the adapter, not taken from the list's laid-out children,
        // and its receipt button is clicked.
        Screens.click(list.getAdapter().getView(0, null, list).findViewById(R.id.item_order_get_tv));
        // The receipt confirmation is a NormalDialog held in the tab's child fragment manager.
        confirm(tab.getChildFragmentManager());
        assertEquals(View.GONE, main.findViewById(R.id.ft_mine_get_msg).getVisibility());
        // The "to receive" badge goes from 1 to gone, and "to evaluate" goes from 1 to 2.
        assertEquals("2", Screens.text(main, R.id.ft_mine_eva_msg));
    }

    /** Choosing the Mine tab fetches the centre again, so it shows what changed meanwhile. */
    @Test
    public void mineTabFetchesTheCentreWhenChosen() {
        MainActivity main = loggedInMine();
        CommonTabLayout tabs = main.findViewById(R.id.ay_main_tab_tl);
        // Leaves the Mine tab first, so choosing it again below counts as a new choice.
        chooseTab(tabs, 0);
        // The balance is changed on the server only; "88.00" can reach the dashboard only through
        // a new fetch.
        server.findUser("13800000000").addProperty("balance", "88.00");
        chooseTab(tabs, 4);
        assertEquals("88.00", Screens.text(main, R.id.ft_mine_balance_tv));
    }

    /**
     * getTitleView gives a view inside the tab, so the loop climbs parents until one has a click
     * listener, and clicks that one.
     */
    private static void chooseTab(CommonTabLayout tabs, int index) {
        View tab = tabs.getTitleView(index);
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        Screens.click(tab);
    }

    /** Goods and shop collections are listed and deleted in batch; an empty list has nothing to edit. */
    @Test
    public void collectionsAreDeletedInBatch() {
        CollectActivity collect = (CollectActivity) open(loggedInMine(), R.id.ft_mine_collect_ll);
        assertEquals("1", Screens.text(collect, R.id.ft_goods_all_num));
        Screens.click(collect.findViewById(R.id.ft_goods_edit_tv));
        // Checks every row; with one collected item the label reads "已选(1)".
        Screens.click(collect.findViewById(R.id.ft_goods_check_ll));
        assertEquals("已选(1)", Screens.text(collect, R.id.ft_goods_check_cb));
        // ft_goods_cancel_bt is the button that asks to delete the checked rows; the delete runs
        // only once the dialog is confirmed.
        Screens.click(collect.findViewById(R.id.ft_goods_cancel_bt));
        confirm(fragment(collect, GoodsCollectFragment.class).getChildFragmentManager());
        assertEquals("0", Screens.text(collect, R.id.ft_goods_all_num));
        assertEquals(0, server.list("collect_goods").size());
        Screens.click(collect.findViewById(R.id.ft_goods_edit_tv));
        // With no goods left, Edit is refused with a toast.
        assertEquals("没有可编辑商品", Screens.toast());

        ((ViewPager) collect.findViewById(R.id.ay_collect_pager_vp)).setCurrentItem(1);
        // Lets the pager's page change settle so the shop fragment's views exist before they are
        // read.
        Screens.settle();
        assertEquals("1", Screens.text(collect, R.id.ft_shop_all_num));
        Screens.click(collect.findViewById(R.id.ft_shop_complete_tv));
        ListView shops = collect.findViewById(R.id.ft_shop_list_lv);
        // Row 0's view is built from the adapter and its check box is clicked, checking the single
        // shop.
        Screens.click(shops.getAdapter().getView(0, null, shops).findViewById(R.id.item_shop_check_ll));
        Screens.click(collect.findViewById(R.id.ft_shop_cancel_bt));
        confirm(fragment(collect, ShopCollectFragment.class).getChildFragmentManager());
        assertEquals("0", Screens.text(collect, R.id.ft_shop_all_num));
        assertEquals(0, server.list("collect_shops").size());
    }

    /** Deleting needs a checked row. */
    @Test
    public void deletingNeedsACheckedRow() {
        CollectActivity collect = (CollectActivity) open(loggedInMine(), R.id.ft_mine_collect_ll);
        Screens.click(collect.findViewById(R.id.ft_goods_edit_tv));
        Screens.click(collect.findViewById(R.id.ft_goods_cancel_bt));
        // Nothing was checked, so the delete is refused and the one collected item stays on the
        // server.
        assertEquals("请选择商品", Screens.toast());
        assertEquals(1, server.list("collect_goods").size());
    }

    /** Signing in adds the day to the run and its points, on the page and the dashboard. */
    @Test
    public void dailySignInAddsPointsAndADay() {
        MainActivity main = loggedInMine();
        SignActivity sign = (SignActivity) open(main, R.id.ft_mine_sign_ll);
        // Reads as "days in a row|points|button label": two days and 365 points, not yet signed in
        // today.
        assertEquals("2|365|签到", signPage(sign));
        Screens.click(sign.findViewById(R.id.ay_sign_sign_tv));
        View suc = dialog(sign.getSupportFragmentManager(), SignSucDialog.class);
        assertEquals("3", ((TextView) suc.findViewById(R.id.dialog_identity_tv)).getText().toString());
        assertEquals("您已连续签到3天", ((TextView) suc.findViewById(R.id.dialog_total_tv)).getText().toString());
        // One sign-in moves the run from 2 to 3 days and the points from 365 to 368.
        assertEquals("3|368|已签到", signPage(sign));
        assertEquals("368", Screens.text(main, R.id.ft_mine_use_integral));
    }

    /** A second sign-in on the same day is refused, by the server (a page opened before) and by the page. */
    @Test
    public void secondSignInTheSameDayIsRefused() {
        MainActivity main = loggedInMine();
        SignActivity first = (SignActivity) open(main, R.id.ft_mine_sign_ll);
        // Both pages are opened before either signs in, so the second still offers sign-in after
        // the first has signed in.
        SignActivity second = (SignActivity) open(main, R.id.ft_mine_sign_ll);
        Screens.click(first.findViewById(R.id.ay_sign_sign_tv));
        // Clears toasts so the earlier sign-in's toasts can't pass for the refusal checked next.
        ShadowToast.reset();
        Screens.click(second.findViewById(R.id.ay_sign_sign_tv));
        // The second page doesn't know about today's sign-in, so this refusal comes from the
        // server.
        assertEquals("今日已签到", Screens.toast());
        ShadowToast.reset();
        Screens.click(first.findViewById(R.id.ay_sign_sign_tv));
        // The first page already shows "已签到", so it refuses the click itself.
        assertEquals("今日已签到", Screens.toast());
        assertEquals(3, server.list("signins").size());
        // Three sign-in records and 368 points are what a single sign-in leaves, so neither
        // refused click changed the store.
        assertEquals("368", ShopServer.str(server.findUser("13800000000"), "jifen"));
    }

    /** The member centre shows my identity, perks and upgrade; the VIP level page shows the levels. */
    @Test
    public void memberCentreAndVipLevels() {
        MainActivity main = loggedInMine();
        IdentityActivity identity = (IdentityActivity) open(main, R.id.ft_mine_member_ll);
        assertEquals("普通用户", Screens.text(identity, R.id.ay_identity_my_level));
        assertEquals("无", Screens.text(identity, R.id.ay_identity_up_name));
        assertEquals("¥ 7996.00", Screens.text(identity, R.id.ay_identity_out_money));
        assertEquals("购物赠送积分，每日签到领积分", Screens.text(identity, R.id.ay_identity_my_power));
        assertEquals("会员商品享底价，推广好友消费得5%收益", Screens.text(identity, R.id.ay_identity_vip_power));
        assertEquals(View.GONE, identity.findViewById(R.id.ay_identity_business_bt).getVisibility());

        VipCenterActivity vip = (VipCenterActivity) open(main, R.id.ft_mine_vip_iv);
        assertEquals("普通会员", Screens.text(vip, R.id.ay_vip_my_level));
        assertEquals("购物赠送积分", Screens.text(vip, R.id.ay_vip_content_one));
        assertEquals("7996.00", Screens.text(vip, R.id.ay_vip_total_price));
        assertEquals("再消费12004.00元可升级为VIP3", Screens.text(vip, R.id.ay_vip_content_two));
        // Four VIP levels in the RecyclerView and four perk rows in the ListView.
        assertEquals(4, ((RecyclerView) vip.findViewById(R.id.ay_vip_level_rv)).getAdapter().getItemCount());
        assertEquals(4, ((ListView) vip.findViewById(R.id.ay_vip_spec_lv)).getAdapter().getCount());
    }

    /** A VIP sees the agent upgrade instead of the VIP one. */
    @Test
    public void memberCentreOfAVip() {
        // A second account, logged in before the main screen is launched.
        Screens.login("13900000000", "654321");
        IdentityActivity identity = (IdentityActivity) open(mine(), R.id.ft_mine_member_ll);
        assertEquals("VIP会员", Screens.text(identity, R.id.ay_identity_my_level));
        assertEquals(View.GONE, identity.findViewById(R.id.ay_identity_vip_bt).getVisibility());
        // For a VIP the VIP upgrade button is hidden and the agent upgrade button is shown.
        assertEquals(View.VISIBLE, identity.findViewById(R.id.ay_identity_business_bt).getVisibility());
        assertEquals("团队消费分成，代理商专属招商底价", Screens.text(identity, R.id.ay_identity_business_power));
    }

    /** The points page shows my points and the history under all, income and spending. */
    @Test
    public void pointsHistoryHasThreeTabs() {
        MyIdentityActivity points = (MyIdentityActivity) open(loggedInMine(), R.id.ft_mine_identity_ll);
        assertEquals("365", Screens.text(points, R.id.ay_my_use_identity));
        assertEquals("50", Screens.text(points, R.id.ay_my_normal_identity));
        ListView list = points.findViewById(R.id.ay_my_list_lv);
        // All three history entries are listed; income shows 2 and spending shows 1, which
        // together make the 3.
        assertEquals(3, list.getAdapter().getCount());
        Screens.click(points.findViewById(R.id.ay_my_in_tv));
        assertEquals(2, list.getAdapter().getCount());
        Screens.click(points.findViewById(R.id.ay_my_out_tv));
        assertEquals(1, list.getAdapter().getCount());
    }

    /**
     * Joins the sign page's day count, points and button label with "|", so one assertion checks
     * all three.
     */
    private static String signPage(Activity sign) {
        return Screens.text(sign, R.id.ay_sign_add_day) + "|" + Screens.text(sign, R.id.ay_sign_integral_tv) + "|"
                + Screens.text(sign, R.id.ay_sign_sign_tv);
    }

    /** Confirms the NormalDialog the manager shows. */
    private static void confirm(FragmentManager fm) {
        // The confirm view id comes from the xroot library's R, not the app's.
        Screens.click(dialog(fm, NormalDialog.class).findViewById(com.xg.xroot.R.id.xroot_dialog_confirm_tv));
    }

    /**
     * Returns the first fragment of that class in the activity's own manager, or fails with its
     * class name.
     */
    private static Fragment fragment(FragmentActivity activity, Class<?> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f;
        }
        throw new AssertionError(cls.getName());
    }

    /**
     * Logs in before launching, so the dashboard loads as the logged-in user.
     */
    private MainActivity loggedInMine() {
        Screens.login("13800000000", "123456");
        return mine();
    }

    private static Activity open(Activity from, int id) {
        Screens.click(from.findViewById(id));
        return Screens.next(from);
    }

    /** The view of the dialog of that class the manager shows. */
    private static View dialog(FragmentManager fm, Class<?> cls) {
        // Settles first so a dialog shown by the last click is attached and has its view; it is
        // found by the tag it was shown under, its class's full name.
        Screens.settle();
        return ((DialogFragment) fm.findFragmentByTag(cls.getName())).getView();
    }

    /**
     * The media store of the Android versions CutImgActivity was written for: a row keeps the file path
     * it is given (_data) and the Uri opens that file. Robolectric's own refuses _data, as Android 10+ does.
     */
    public static class LegacyMedia extends ContentProvider {
        /**
         * Paths in order of insertion; a row's id is its position plus one.
         */
        private final List<String> files = new ArrayList<>();

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            files.add(values.getAsString(MediaStore.MediaColumns.DATA));
            // The id is the list size after adding, so the first insert gets id 1, the second id
            // 2.
            return ContentUris.withAppendedId(uri, files.size());
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Turns the id back into a list index, so id 1 opens files[0] in the mode it was asked
            // for.
            File file = new File(files.get((int) ContentUris.parseId(uri) - 1));
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // Only insert and openFile do anything; query and getType return null, and delete and
            // update report no rows.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    /**
     * isShow 4 opens MainActivity on the Mine tab, the same index chooseTab picks for Mine.
     */
    private static MainActivity mine() {
        return Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("isShow", 4),
                MainActivity.class);
    }

    /** The class of the screen a click starts. */
    private static Class<?> opened(Activity from, int id) {
        Screens.click(from.findViewById(id));
        // Reads the next activity the click started; the class is looked up by its component name,
        // and an unknown name fails the test.
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            return Class.forName(next.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
