/*
 * Drives the browsing screens under Robolectric against the ShopServer that setUp takes from
 * Screens.server(). Each test starts from a freshly launched MainActivity, reached through tab or
 * page, and follows the activities that each tap starts. The helpers find adapter views by id
 * under an Activity or a View, count adapter rows, tap rows, and read goods names from row views
 * built fresh by the adapter, so the checks do not depend on which rows are laid out. next() takes
 * the next started activity and asserts its class, and the test then goes on with that activity.
 * Some tests edit the server's lists first, to shape what the screens load.
 */
package com.rallabex.newhomemall;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.JzvdStd;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rallabex.newhomemall.activity.ClassActivity;
import com.rallabex.newhomemall.activity.GoodsDetailActivity;
import com.rallabex.newhomemall.activity.LoginActivity;
import com.rallabex.newhomemall.activity.MainActivity;
import com.rallabex.newhomemall.activity.MoreHotSaleActivity;
import com.rallabex.newhomemall.activity.MoreVideoActivity;
import com.rallabex.newhomemall.activity.NewsActivity;
import com.rallabex.newhomemall.activity.SearchActivity;
import com.rallabex.newhomemall.activity.SearchResultActivity;
import com.rallabex.newhomemall.activity.SecondGoodsActivity;
import com.rallabex.newhomemall.activity.ShowWebActivity;
import com.rallabex.newhomemall.activity.VideoPlayActivity;
import com.rallabex.newhomemall.activity.VipClassActivity;
import com.rallabex.newhomemall.activity.VipHotMoreActivity;
import com.rallabex.newhomemall.dialog.NotVipDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browse and discover, each reached from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class BrowseJobsTest {

    /**
     * The server's lists are read and changed directly; for example, addSofas and the count
     * asserts in search and headlineLikes use them.
     */
    private ShopServer server;
    /**
     * tab() sets this field on every call, so next(main, ...) always reads the MainActivity
     * launched last.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        server = Screens.server();
    }

    /** The home recommend tab shows its sections; its hot-sale header opens the longer list. */
    @Test
    public void homeRecommendTab() {
        View page = page(0);
        // The banner's first child is its ViewPager, and the count is taken from that pager's
        // adapter.
        assertEquals(2, ((ViewPager) ((ViewGroup) page.findViewById(R.id.ft_re_img_banner)).getChildAt(0)).getAdapter().getCount());
        assertEquals(5, count(page, R.id.ft_re_second_gv));
        // The headline marquee holds one child view per headline, so its child count is asserted
        // directly, not an adapter count.
        assertEquals(3, ((ViewGroup) page.findViewById(R.id.ft_re_title_mv)).getChildCount());
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.ft_re_time_rv)).getAdapter().getItemCount());
        assertEquals(6, count(page, R.id.ft_re_hot_gv));
        assertEquals(2, count(page, R.id.ft_re_video_lv));
        Screens.click(page.findViewById(R.id.ft_re_hot_sale));
        // The hot-sale header starts MoreHotSaleActivity from main, so next(main, ...) picks it
        // up.
        assertEquals(6, count(next(main, MoreHotSaleActivity.class), R.id.ay_more_grid_gv));
    }

    /** A home category tab shows its sub-categories, hot goods and banner. */
    @Test
    public void homeCategoryTab() {
        View page = page(1);
        assertEquals(4, count(page, R.id.ft_type_second_gv));
        assertEquals(3, count(page, R.id.ft_type_hot_gv));
        Screens.click(page.findViewById(R.id.ft_type_img_iv));
        // The banner tap passes the goods id as the string extra "goodsId".
        assertEquals("2", next(main, GoodsDetailActivity.class).getIntent().getStringExtra("goodsId"));
    }

    /** 全部分类 of a home category opens the member-goods tree; a leaf lists its goods. */
    @Test
    public void memberGoodsTree() {
        // Position 3 is the last of the four sub-category entries that homeCategoryTab counts.
        tapItem(page(1), R.id.ft_type_second_gv, 3);
        Activity tree = next(main, ClassActivity.class);
        assertEquals(2, count(tree, R.id.ay_class_list_lv));
        assertEquals(3, count(tree, R.id.ay_class_grid_gv));
        // Tapping the second left-hand entry reloads the right-hand grid in the same activity,
        // from 3 items to 2.
        tapItem(tree, R.id.ay_class_list_lv, 1);
        assertEquals(2, count(tree, R.id.ay_class_grid_gv));
        tapItem(tree, R.id.ay_class_grid_gv, 0);
        assertEquals("水晶吊灯", name(next(tree, SecondGoodsActivity.class), R.id.ay_second_goods_gv, 0));
    }

    /** The 建材 tab shows the building-materials tree, its banner and the goods of a leaf. */
    @Test
    public void buildingMaterialsTab() {
        // tab(5) opens the bottom tab at index 5, and its fragment's view holds both the tree
        // lists and the top banner.
        View tab = tab(5).getView();
        assertEquals(2, count(tab, R.id.ft_member_list_lv));
        assertEquals(2, count(tab, R.id.ft_member_grid_gv));
        Screens.click(tab.findViewById(R.id.ft_member_right_top));
        assertEquals("6", next(main, GoodsDetailActivity.class).getIntent().getStringExtra("goodsId"));
        tapItem(tab, R.id.ft_member_grid_gv, 0);
        assertEquals("仿古瓷砖", name(next(main, SecondGoodsActivity.class), R.id.ay_second_goods_gv, 0));
        // After the second left-hand entry is picked, the grid has one leaf, and the banner tap
        // gives a toast instead of starting an activity.
        tapItem(tab, R.id.ft_member_list_lv, 1);
        assertEquals(1, count(tab, R.id.ft_member_grid_gv));
        Screens.click(tab.findViewById(R.id.ft_member_right_top));
        assertEquals("没有数据", Screens.toast());
    }

    /** A VIP (the server says level 1) opens the VIP tree, its goods and all VIP hot goods. */
    @Test
    public void vipMall() {
        // The login is done before tab() launches MainActivity, so the VIP fragment is built for
        // that user.
        Screens.login("13900000000", "654321");
        View vip = tab(1).getView();
        assertEquals(2, count(vip, R.id.ft_vip_hot_gv));
        Screens.click(vip.findViewById(R.id.ft_vip_menu_ll));
        Activity tree = next(main, VipClassActivity.class);
        assertEquals(2, count(tree, R.id.ay_vip_list_lv));
        tapItem(tree, R.id.ay_vip_grid_gv, 0);
        Activity goods = next(tree, SecondGoodsActivity.class);
        // The VIP tree passes "2" as the flag extra, while pagingToAnEmptyPageEndsLoading launches
        // the list with "3".
        assertEquals("2", goods.getIntent().getStringExtra("flag"));
        assertEquals("底价实木床", name(goods, R.id.ay_second_goods_gv, 0));
        // The view is still that of the tab opened at the start, and its hot-sale header is
        // clicked after returning from the tree.
        Screens.click(vip.findViewById(R.id.ft_vip_hot_sale));
        assertEquals(2, count(next(main, VipHotMoreActivity.class), R.id.ay_vip_grid_gv));
    }

    /** The VIP gate sends a guest to login and shows a non-VIP the dialog once. */
    @Test
    public void vipGate() {
        Fragment vip = tab(1);
        Screens.click(vip.getView().findViewById(R.id.ft_vip_menu_ll));
        // A guest's tap must start LoginActivity; next() fails the test otherwise.
        next(main, LoginActivity.class);

        Screens.login("13800000000", "123456");
        vip = tab(1);
        Screens.click(vip.getView().findViewById(R.id.ft_vip_menu_ll));
        // A logged-in non-VIP starts nothing on the first tap; instead a NotVipDialog is added to
        // the VIP fragment's child fragments.
        assertNull(shadowOf(main).getNextStartedActivity());
        DialogFragment dialog = (DialogFragment) vip.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NotVipDialog).findFirst().get();
        // The dialog's jump button starts ClassActivity.
        Screens.click(dialog.getDialog().findViewById(R.id.dialog_jump_tv));
        next(main, ClassActivity.class);
        // A second tap by the same user goes straight to VipClassActivity, with no dialog.
        Screens.click(vip.getView().findViewById(R.id.ft_vip_menu_ll));
        next(main, VipClassActivity.class);
    }

    /** A home category opens its goods; a goods item opens its detail. */
    @Test
    public void categoryGoods() {
        tapItem(page(0), R.id.ft_re_second_gv, 0);
        Activity list = next(main, SecondGoodsActivity.class);
        assertEquals("沙发", Screens.text(list, R.id.com_title_tv));
        assertEquals(1, count(list, R.id.ay_second_goods_gv));
        tapItem(list, R.id.ay_second_goods_gv, 0);
        assertEquals("1", next(list, GoodsDetailActivity.class).getIntent().getStringExtra("goodsId"));
    }

    /** Pulling up appends the next page; an empty page ends loading, later goods stay unasked. */
    @Test
    public void pagingToAnEmptyPageEndsLoading() {
        // With 11 copies added, category 11 holds 12 goods: the first page shows 10, and one pull
        // appends the other 2.
        addSofas(11);
        Activity list = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), SecondGoodsActivity.class)
                .putExtra("rightId", "11").putExtra("flag", "3").putExtra("title", "沙发"), SecondGoodsActivity.class);
        assertEquals(10, count(list, R.id.ay_second_goods_gv));
        pullUp(list);
        assertEquals(12, count(list, R.id.ay_second_goods_gv));
        // This pull finds no further goods, and that ends loading.
        pullUp(list);
        // The 20 goods added after that are never fetched; the third pull leaves the count at 12.
        addSofas(20);
        pullUp(list);
        assertEquals(12, count(list, R.id.ay_second_goods_gv));
    }

    /** The home search bar shows hot words; a hot word lists its goods and counts the search. */
    @Test
    public void search() {
        // tab(0) launches MainActivity and shows the home tab, whose search bar is then clicked on
        // the activity.
        tab(0);
        Screens.click(main.findViewById(R.id.ft_index_search_tv));
        Activity search = next(main, SearchActivity.class);
        ViewGroup words = search.findViewById(R.id.ay_search_hot_lv);
        // The hot words are direct children of the hot-word view group, and child 1 is the word
        // that the test searches.
        assertEquals("吊灯", ((TextView) words.getChildAt(1)).getText().toString());
        Screens.click(words.getChildAt(1));
        Activity result = next(search, SearchResultActivity.class);
        assertEquals(1, count(result, R.id.ay_result_goods_gv));
        assertEquals("水晶吊灯", name(result, R.id.ay_result_goods_gv, 0));
        // Tapping the hot word makes the server's search_words row for that word count the search;
        // after it, the row's count is 9.
        assertEquals(9, ShopServer.find(server.list("search_words"), "word", "吊灯").get("count").getAsInt());
    }

    /** An empty search word is refused; sorting by sales, then again, turns the order round. */
    @Test
    public void searchWordAndSortOrder() {
        SearchActivity search = Screens.launch(SearchActivity.class);
        // Input of only spaces is refused like empty input, so the search activity does not start
        // a result screen.
        Screens.type(search.findViewById(R.id.ay_search_content_et), "  ");
        Screens.click(search.findViewById(R.id.ay_search_search_tv));
        assertEquals("请输入关键词", Screens.toast());
        assertNull(shadowOf(search).getNextStartedActivity());

        Screens.type(search.findViewById(R.id.ay_search_content_et), "实木");
        Screens.click(search.findViewById(R.id.ay_search_search_tv));
        Activity result = next(search, SearchResultActivity.class);
        assertEquals("底价实木床", name(result, R.id.ay_result_goods_gv, 0));
        // The sales-order header is clicked twice: the first click flips the first row from one
        // goods to the other, and the second flips it back.
        Screens.click(result.findViewById(R.id.ay_result_num_ll));
        assertEquals("实木双人床", name(result, R.id.ay_result_goods_gv, 0));
        Screens.click(result.findViewById(R.id.ay_result_num_ll));
        assertEquals("底价实木床", name(result, R.id.ay_result_goods_gv, 0));
    }

    /** A home video plays from the server, goes fullscreen and back; the video header lists all videos. */
    @Test
    public void videos() {
        View page = page(0);
        tapItem(page, R.id.ft_re_video_lv, 0);
        Activity video = next(main, VideoPlayActivity.class);
        JzvdStd player = video.findViewById(R.id.ay_video_video_js);
        // The player's data source is the server's base URL plus the video's path, so the video is
        // loaded from this server.
        assertEquals(server.baseUrl + "upload/video/1.mp4", player.jzDataSource.getCurrentUrl());
        Screens.click(player.startButton);
        // Starting playback raises an alert dialog, and its positive button is clicked to accept
        // it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.click(player.fullscreenButton);
        video.onBackPressed();
        // The first back press leaves fullscreen and the second finishes the activity, which
        // isFinishing confirms.
        video.onBackPressed();
        assertTrue(video.isFinishing());
        // The page view comes from the home tab launched at the start of the test, and its video
        // header starts MoreVideoActivity.
        Screens.click(page.findViewById(R.id.ft_re_video_ll));
        assertEquals(2, count(next(main, MoreVideoActivity.class), R.id.ay_more_list_lv));
    }

    /**
     * A headline from the marquee is liked and unliked, the server's count following; liked
     * again and opened anew from the list not yet reloaded, a second like is refused and not counted.
     */
    @Test
    public void headlineLikes() {
        Screens.login("13800000000", "123456");
        Screens.click(((ViewGroup) page(0).findViewById(R.id.ft_re_title_mv)).getChildAt(0));
        Activity news = next(main, NewsActivity.class);
        assertEquals(3, count(news, R.id.ay_news_list_lv));
        tapItem(news, R.id.ay_news_list_lv, 0);
        ImageView zan = next(news, ShowWebActivity.class).findViewById(R.id.ay_show_zan_iv);
        Screens.click(zan);
        // Headline 1's support count goes up by one with a like (13) and down by one with an
        // unlike (12).
        assertEquals(13, support());
        assertEquals(R.mipmap.icon_news_already_zan, shadowOf(zan.getDrawable()).getCreatedFromResId());
        Screens.click(zan);
        assertEquals(12, support());
        assertEquals(R.mipmap.icon_news_zan, shadowOf(zan.getDrawable()).getCreatedFromResId());

        // This like brings the count back to 13. The list was loaded before any like, so the page
        // opened again from it offers the like a second time, and the server refuses it.
        Screens.click(zan);
        tapItem(news, R.id.ay_news_list_lv, 0);
        Screens.click(next(news, ShowWebActivity.class).findViewById(R.id.ay_show_zan_iv));
        assertEquals("您已经点过赞了", Screens.toast());
        assertEquals(13, support());
    }

    private int support() {
        // Reads the live support count of headline id 1 from the server's toutiao list, so the
        // asserts follow what the likes changed.
        return ShopServer.find(server.list("toutiao"), "id", "1").get("support").getAsInt();
    }

    /** Adds n copies of the sofa (category 11) to the server's goods. */
    private void addSofas(int n) {
        JsonArray goods = server.list("goods");
        for (int i = 0; i < n; i++) {
            // Each copy is a deep copy of the first goods entry, the sofa, so changing the copy's
            // id leaves the original unchanged.
            JsonObject g = goods.get(0).getAsJsonObject().deepCopy();
            // Each copy gets the next free id in the goods list, so the copies do not clash with
            // existing ids.
            g.addProperty("id", ShopServer.nextId(goods, "id"));
            goods.add(g);
        }
    }

    /** Scrolls the list to its end and drags it up past the trigger, as a user pulls for more. */
    private static void pullUp(Activity list) {
        AdapterView<?> goods = list.findViewById(R.id.ay_second_goods_gv);
        // Selecting the last row puts the list at its end, and settle lets the layout catch up
        // before the drag.
        goods.setSelection(goods.getCount() - 1);
        Screens.settle();
        View refresh = list.findViewById(R.id.ay_second_refresh_rl);
        long t = SystemClock.uptimeMillis();
        float h = refresh.getHeight();
        // The drag goes from three quarters of the refresh layout's height up to one quarter, half
        // its height in all. All three events share one timestamp.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, h * 3 / 4, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, h / 4, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, h / 4, 0));
        Screens.settle();
    }

    /** Opens the main screen and taps the bottom tab at index; returns the tab's fragment. */
    private Fragment tab(int index) {
        main = Screens.launch(MainActivity.class);
        // The tab layout's first child is the strip that holds the tab views, so its child at
        // index is the tab to click.
        Screens.click(((ViewGroup) ((ViewGroup) main.findViewById(R.id.ay_main_tab_tl)).getChildAt(0)).getChildAt(index));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The first fragment that is not hidden is the tab being shown; if none is found, the
            // AssertionError ends the test.
            if (!f.isHidden()) return f;
        }
        throw new AssertionError("no tab shown");
    }

    /** Taps the home tab, then the home page's top tab at index; returns that page's view. */
    private View page(int index) {
        Fragment home = tab(0);
        // The home page's top tabs have the same layout shape as the bottom tabs; the page shown
        // is the child fragment whose user-visible hint is set.
        Screens.click(((ViewGroup) ((ViewGroup) home.getView().findViewById(R.id.ft_index_tab_tl)).getChildAt(0)).getChildAt(index));
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f.getUserVisibleHint()) return f.getView();
        }
        throw new AssertionError("no page shown");
    }

    private static Activity next(Activity from, Class<? extends Activity> cls) {
        // Screens.next gives null when nothing was started. Asserting the class against null then
        // fails with the expected class in the message.
        Activity next = Screens.next(from);
        assertEquals(cls, next == null ? null : next.getClass());
        return next;
    }

    private static AdapterView<?> list(Object root, int id) {
        // The root must be an Activity or a View; any other object makes the cast throw.
        return root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id);
    }

    private static int count(Object root, int id) {
        return list(root, id).getAdapter().getCount();
    }

    private static void tapItem(Object root, int id, int position) {
        AdapterView<?> v = list(root, id);
        // The row view is built fresh by the adapter, so an item off screen can still be tapped.
        // The position is also passed as the item id.
        v.performItemClick(v.getAdapter().getView(position, null, v), position, position);
        Screens.settle();
    }

    /** The goods name shown in the list's row at position. */
    private static String name(Object root, int id, int position) {
        AdapterView<?> v = list(root, id);
        // The name is read from item_goods_name_tv in a row view built fresh by the adapter, so
        // the row does not have to be on screen.
        return ((TextView) v.getAdapter().getView(position, null, v).findViewById(R.id.item_goods_name_tv)).getText().toString();
    }
}
