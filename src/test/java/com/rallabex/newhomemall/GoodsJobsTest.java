/*
 * Exercises the shop screens under Robolectric: goods detail, the SKU dialog, cart, evaluations,
 * collections, shop home, group buys and chat, then rules for login, stock and membership. setUp
 * keeps the ShopServer so tests can read its lists or edit goods and user records before opening a
 * screen. Screens are opened with extras by open, which waits for a name view to fill. dialog and
 * shown find the current dialog among the activity's fragments. find walks a view tree, including
 * adapter rows built on demand, to reach a view by its text or hint, and tap clicks it.
 */
package com.rallabex.newhomemall;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.rallabex.newhomemall.activity.CollectActivity;
import com.rallabex.newhomemall.activity.ConfirmOrderActivity;
import com.rallabex.newhomemall.activity.EvaListActivity;
import com.rallabex.newhomemall.activity.GoodsDetailActivity;
import com.rallabex.newhomemall.activity.GroupGoodsDetailActivity;
import com.rallabex.newhomemall.activity.JoinListActivity;
import com.rallabex.newhomemall.activity.LoginActivity;
import com.rallabex.newhomemall.activity.MainActivity;
import com.rallabex.newhomemall.activity.ShopHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Goods detail, SKUs, cart add, evaluations, collections, shop home, group buys, chat. */
@RunWith(RobolectricTestRunner.class)
public class GoodsJobsTest {

    /**
     * Replaced before each test. Edits to its data, such as removing an attr's default or raising
     * a user's level, only show on screens opened after the edit.
     */
    private ShopServer server;

    @Before
    public void setUp() {
        server = Screens.server();
    }

    /** A goods item of the home screen opens its detail; the picture-and-text page slides up. */
    @Test
    public void goodsDetailFromHome() {
        MainActivity main = Screens.launch(MainActivity.class);
        AdapterView<?> hot = main.findViewById(R.id.ft_re_hot_gv);
        // The hot grid fills after launch, so the test waits for rows before clicking position 2
        // with no view.
        Screens.waitFor(() -> hot.getCount() > 0);
        hot.performItemClick(null, 2, 0);
        Activity d = Screens.next(main);
        // The detail arrives after the screen starts, so shows waits for the name; the other
        // fields are read once it is there.
        assertEquals("北欧布艺沙发", shows(d, R.id.ay_goods_name_tv));
        assertEquals("2999.0", Screens.text(d, R.id.ay_goods_price_tv));
        // The old price carries a ¥ prefix and the current price does not.
        assertEquals("¥4599.0", Screens.text(d, R.id.ay_goods_old_price));
        assertEquals("宜居家具旗舰店", Screens.text(d, R.id.ay_goods_shop_name));
        assertEquals("在售商品(4)", Screens.text(d, R.id.ay_goods_goods_num));
        assertEquals("(3)", Screens.text(d, R.id.ay_goods_eva_num));
        assertEquals("好评率：67%", Screens.text(d, R.id.ay_goods_eva_rate));
        assertEquals(server.baseUrl + "d/1", shadowOf((android.webkit.WebView) d.findViewById(R.id.ay_goods_web_wv)).getLastLoadedUrl());
        View up = d.findViewById(R.id.ay_goods_up_slide);
        // pull_show reveals the picture-and-text slide; clicking the slide hides it again, as GONE
        // or INVISIBLE.
        Screens.click(d.findViewById(R.id.ay_goods_pull_show));
        assertEquals(View.VISIBLE, up.getVisibility());
        Screens.click(up);
        assertTrue(up.getVisibility() != View.VISIBLE);
    }

    /** The SKU dialog's price and stock follow the chosen values; the choice shows on the spec row. */
    @Test
    public void skuChoiceFollowsValues() {
        GoodsDetailActivity d = detail("1");
        // The spec row opens the SKU dialog with the defaults 灰色,三人位 preselected at 2999.0.
        Screens.click(d.findViewById(R.id.ay_goods_screen_ll));
        View dlg = dialog(d);
        assertEquals("2999.0", text(dlg, R.id.dialog_price_tv));
        assertEquals("已选：灰色,三人位", text(dlg, R.id.dialog_goods_choose));
        tap(dlg, "四人位");
        assertEquals("3599.0", text(dlg, R.id.dialog_price_tv));
        // 蓝色 with 四人位 has no stock: the OK button turns into 库存不足 and stops being clickable until
        // 三人位 brings back a valid SKU.
        tap(dlg, "蓝色");
        assertEquals("库存不足", text(dlg, R.id.dialog_size_ok));
        assertFalse(dlg.findViewById(R.id.dialog_size_ok).isClickable());
        tap(dlg, "三人位");
        assertEquals("已选：蓝色,三人位", text(dlg, R.id.dialog_goods_choose));
        assertEquals("确定", text(dlg, R.id.dialog_size_ok));
        // One add takes the quantity from 1 to 2, and the spec row then shows values, four spaces
        // and the count.
        Screens.click(dlg.findViewById(R.id.dialog_add_iv));
        Screens.click(dlg.findViewById(R.id.dialog_size_ok));
        assertEquals("蓝色,三人位    2件", Screens.text(d, R.id.ay_goods_screen_tv));
    }

    /** Add to cart from the detail, then the cart icon shows the line in the cart. */
    @Test
    public void addToCartSeenInCart() {
        Screens.login("13800000000", "123456");
        GoodsDetailActivity d = detail("4");
        Screens.click(d.findViewById(R.id.ay_goods_cart_tv));
        // The OK is accepted with goods 4's default SKU unchanged.
        Screens.click(dialog(d).findViewById(R.id.dialog_size_ok));
        assertEquals("加入购物车成功", Screens.toast());
        Screens.click(d.findViewById(R.id.ay_goods_cart_rl));
        Activity main = Screens.next(d);
        // The cart total is shown with two decimals, unlike the one decimal on the detail page.
        assertEquals("899.00", shows(main, R.id.ft_cart_total_price));
        assertNotNull(find(main.findViewById(R.id.ft_cart_list_lv), "水晶吊灯"));
    }

    /** The evaluations of a goods item, all and with pictures only. */
    @Test
    public void evaluationsAllAndWithPictures() {
        GoodsDetailActivity d = detail("1");
        Screens.click(d.findViewById(R.id.ay_goods_eva_ll));
        EvaListActivity eva = (EvaListActivity) Screens.next(d);
        assertEquals("综合评分：4.0", shows(eva, R.id.ay_eva_total_num));
        AdapterView<?> list = eva.findViewById(R.id.ay_eva_list_lv);
        assertEquals(3, list.getAdapter().getCount());
        // Tapping the label 有图(1) cuts the list from 3 to the 1 evaluation with pictures.
        tap(eva.findViewById(R.id.ay_eva_label_lv), "有图(1)");
        assertEquals(1, list.getAdapter().getCount());
        assertNotNull(find(list, "面料舒服，颜色和图片一样。"));
    }

    /** Collect a goods item and its shop, seen in the collections; uncollecting drops them again. */
    @Test
    public void collectGoodsAndShop() {
        Screens.login("13800000000", "123456");
        GoodsDetailActivity d = detail("1");
        Screens.click(d.findViewById(R.id.ay_goods_collect_goods));
        assertEquals("已收藏", Screens.text(d, R.id.ay_goods_collect_goods));
        Screens.click(d.findViewById(R.id.ay_goods_collect_shop));
        assertEquals("已收藏", Screens.text(d, R.id.ay_goods_collect_shop));
        assertEquals("1人已收藏", Screens.text(d, R.id.ay_goods_collect_num));
        CollectActivity c = Screens.launch(CollectActivity.class);
        // The count of 2, which drops to 1 after uncollecting, shows the server already holds one
        // collected goods and one collected shop for this user.
        assertEquals("2", shows(c, R.id.ft_goods_all_num));
        ((ViewPager) c.findViewById(R.id.ay_collect_pager_vp)).setCurrentItem(1);
        Screens.settle();
        assertEquals("2", Screens.text(c, R.id.ft_shop_all_num));
        // c is read again without a relaunch, so its counts must follow the changes made from d.
        Screens.click(d.findViewById(R.id.ay_goods_collect_goods));
        Screens.click(d.findViewById(R.id.ay_goods_collect_shop));
        assertEquals("收藏", Screens.text(d, R.id.ay_goods_collect_goods));
        assertEquals("+ 收藏", Screens.text(d, R.id.ay_goods_collect_shop));
        assertEquals("1", Screens.text(c, R.id.ft_goods_all_num));
        assertEquals("1", Screens.text(c, R.id.ft_shop_all_num));
    }

    /** The shop's home page from the detail, its featured goods and its goods sorted by sales. */
    @Test
    public void shopHomeSorted() {
        GoodsDetailActivity d = detail("2");
        Screens.click(d.findViewById(R.id.ay_goods_shop_ll));
        ShopHomeActivity shop = (ShopHomeActivity) Screens.next(d);
        assertEquals("宜居家具旗舰店", shows(shop, R.id.ay_shop_shop_name));
        assertEquals("北欧布艺沙发", Screens.text(shop, R.id.ay_shop_name_tv));
        AdapterView<?> grid = shop.findViewById(R.id.ay_shop_goods_gv);
        // The default order puts 底价实木床 first. The sales tab puts 北欧布艺沙发 first, a second tap on it
        // flips the order back, and the price tab leads with 北欧布艺沙发 again.
        assertEquals("底价实木床", first(grid));
        Screens.click(shop.findViewById(R.id.ay_shop_num_ll));
        assertEquals("北欧布艺沙发", first(grid));
        Screens.click(shop.findViewById(R.id.ay_shop_num_ll));
        assertEquals("底价实木床", first(grid));
        Screens.click(shop.findViewById(R.id.ay_shop_price_ll));
        assertEquals("北欧布艺沙发", first(grid));
    }

    /** The group-buy list from the home screen, a group-buy item and its open groups. */
    @Test
    public void groupBuyListAndItem() {
        Screens.login("13800000000", "123456");
        MainActivity main = Screens.launch(MainActivity.class);
        Screens.click(main.findViewById(R.id.ft_re_more_join));
        JoinListActivity join = (JoinListActivity) Screens.next(main);
        AdapterView<?> list = join.findViewById(R.id.ay_join_list_lv);
        // The group-buy list fills after start, so the test waits for an adapter before counting.
        Screens.waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        GroupGoodsDetailActivity g = (GroupGoodsDetailActivity) Screens.next(join);
        assertEquals("北欧布艺沙发", shows(g, R.id.ay_group_name_tv));
        assertEquals("单独购买 ¥2999.0", Screens.text(g, R.id.ay_group_single_tv));
        assertEquals("拼团购买 ¥2599.0", Screens.text(g, R.id.ay_group_team_tv));
        assertEquals(1, groups(g));
        assertEquals("1", Screens.text(g, R.id.ay_group_already_buy));
        Screens.click(g.findViewById(R.id.ay_group_already_ll));
        // The dialog of open groups shows how many people each group still needs.
        assertNotNull(find(dialog(g), "还差2人拼成"));
    }

    /** Buy a group-buy item alone, start a group, or join the open one, each reaching the order confirmation. */
    @Test
    public void groupBuyAloneStartJoin() {
        Screens.login("13800000000", "123456");
        GroupGoodsDetailActivity g = group("1", "1");
        Screens.click(g.findViewById(R.id.ay_group_already_ll));
        // Joining the open group sends teamCartId 301, buying alone sends none (null), and
        // starting a group sends an empty string. confirm tells these apart by exact equality.
        tap(dialog(g), "去拼单");
        Screens.click(dialog(g).findViewById(R.id.dialog_size_ok));
        assertEquals("2599.00", confirm(g, "301"));
        Screens.click(g.findViewById(R.id.ay_group_single_tv));
        assertEquals("2999.0", text(dialog(g), R.id.dialog_price_tv));
        Screens.click(dialog(g).findViewById(R.id.dialog_size_ok));
        assertEquals("2999.00", confirm(g, null));
        Screens.click(g.findViewById(R.id.ay_group_team_tv));
        Screens.click(dialog(g).findViewById(R.id.dialog_size_ok));
        assertEquals("2599.00", confirm(g, ""));
    }

    /** Chat with two shops from their goods pages (goods link first); the home message entry lists both chats; a page that did not load opens none. */
    @Test
    public void chatWithShop() {
        Screens.login("13800000000", "123456");
        chat(detail("4"), "水晶吊灯", "有货吗");
        chat(detail("1"), "北欧布艺沙发", "几天发货");
        MainActivity main = Screens.launch(MainActivity.class);
        Screens.click(main.findViewById(R.id.ft_index_msg_rl));
        View recent = Screens.next(main).findViewById(R.id.ay_chat_fragment_fl);
        // The recent-chats screen lists each chat by the names nhs2 and nhs1 along with the last
        // message sent.
        assertNotNull(find(recent, "nhs2"));
        assertNotNull(find(recent, "有货吗"));
        assertNotNull(find(recent, "nhs1"));
        assertNotNull(find(recent, "几天发货"));

        // Goods 999 does not exist on the server: the page toasts 商品不存在, and its service button
        // then starts no chat.
        Intent gone = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("goodsId", "999");
        GoodsDetailActivity d = Screens.launch(gone, GoodsDetailActivity.class);
        assertEquals("商品不存在", Screens.toast());
        Screens.click(d.findViewById(R.id.ay_goods_service_tv));
        assertNull(shadowOf(d).getNextStartedActivity());
    }

    private static void chat(GoodsDetailActivity d, String goods, String message) {
        Screens.click(d.findViewById(R.id.ay_goods_service_tv));
        // The chat is searched from the window's decor view, so the goods link, input and send
        // button are found wherever they sit.
        View chat = Screens.next(d).getWindow().getDecorView();
        assertNotNull(find(chat, goods));
        // The input is found by its hint, since it has no text yet.
        find(chat, "请输入消息").setText(message);
        tap(chat, "发送");
    }

    // ---- rules ----

    /** Without a login, collect opens the login screen and changes nothing; a login there reloads the page as the user's. */
    @Test
    public void loginGate() {
        GoodsDetailActivity d = detail("3");
        Screens.click(d.findViewById(R.id.ay_goods_collect_goods));
        // Collect without a login starts LoginActivity, opens no dialog and leaves the button
        // reading 收藏.
        assertEquals(LoginActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
        assertNull(shown(d));
        assertEquals("收藏", Screens.text(d, R.id.ay_goods_collect_goods));
        Screens.login("13800000000", "123456");
        Screens.settle();
        // With no second click the button reads 已收藏 once the login is done, as the page reloads
        // for the user.
        assertEquals("已收藏", Screens.text(d, R.id.ay_goods_collect_goods));
    }

    /** Quantity not below 1, not above the SKU's stock; values that none is chosen of. */
    @Test
    public void skuRules() {
        Screens.login("13800000000", "123456");
        GoodsDetailActivity d = detail("1");
        Screens.click(d.findViewById(R.id.ay_goods_cart_tv));
        View dlg = dialog(d);
        // The quantity starts at 1, so reduce is refused with a toast.
        Screens.click(dlg.findViewById(R.id.dialog_reduce_iv));
        assertEquals("不能再减少了...", Screens.toast());
        tap(dlg, "四人位");
        // Five adds on 四人位 go past that SKU's stock; OK is refused and the server's cart list
        // stays empty.
        for (int i = 0; i < 5; i++) Screens.click(dlg.findViewById(R.id.dialog_add_iv));
        Screens.click(dlg.findViewById(R.id.dialog_size_ok));
        assertEquals("库存不足", Screens.toast());
        assertEquals(0, server.list("cart").size());

        // Removing default from goods 4's first attr leaves that attr with nothing chosen, so OK
        // asks for a spec instead of adding.
        ShopServer.find(server.list("goods"), "id", "4").getAsJsonArray("attrs").get(0).getAsJsonObject().remove("default");
        d = detail("4");
        Screens.click(d.findViewById(R.id.ay_goods_cart_tv));
        Screens.click(dialog(d).findViewById(R.id.dialog_size_ok));
        assertEquals("请选择商品规格", Screens.toast());
    }

    /** A members-only goods item is bought by a member only; others are asked to become one. */
    @Test
    public void membersOnlyGoods() {
        Screens.login("13800000000", "123456");
        GoodsDetailActivity d = detail("7");
        // Without a member level, buy now opens no screen and shows a dialog offering 成为会员.
        Screens.click(d.findViewById(R.id.ay_goods_buy_now));
        Screens.click(dialog(d).findViewById(R.id.dialog_size_ok));
        assertNull(shadowOf(d).getNextStartedActivity());
        assertNotNull(find(dialog(d), "成为会员"));

        // Setting level 1 on the server's user record makes the reopened page go on to the order
        // confirmation, with no teamCartId.
        server.findUser("13800000000").addProperty("level", 1);
        d = detail("7");
        Screens.click(d.findViewById(R.id.ay_goods_buy_now));
        Screens.click(dialog(d).findViewById(R.id.dialog_size_ok));
        assertEquals("1299.00", confirm(d, null));
    }

    /** Collecting a shop already collected on another screen keeps it once. */
    @Test
    public void collectTwice() {
        Screens.login("13800000000", "123456");
        GoodsDetailActivity d = detail("1");
        Screens.click(d.findViewById(R.id.ay_goods_shop_ll));
        ShopHomeActivity shop = (ShopHomeActivity) Screens.next(d);
        // The shop is collected on shop home first; collecting it again from the detail must not
        // add a second record.
        Screens.click(shop.findViewById(R.id.ay_shop_collect_shop));
        assertEquals("已收藏", shows(shop, R.id.ay_shop_collect_shop));
        Screens.click(d.findViewById(R.id.ay_goods_collect_shop));
        assertEquals("1人已收藏", Screens.text(d, R.id.ay_goods_collect_num));
        // Two records: the one already on the server for this user plus this shop, not three.
        assertEquals(2, server.list("collect_shops").size());
    }

    // ---- helpers ----

    private static GoodsDetailActivity detail(String goodsId) {
        return open(GoodsDetailActivity.class, R.id.ay_goods_name_tv, "goodsId", goodsId);
    }

    private static GroupGoodsDetailActivity group(String goodsId, String teamId) {
        return open(GroupGoodsDetailActivity.class, R.id.ay_group_name_tv, "goodsId", goodsId, "teamId", teamId);
    }

    /** Starts the screen with the extras its callers pass and waits for the view of nameId to fill. */
    private static <T extends Activity> T open(Class<T> cls, int nameId, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        // Extras are read as key-value pairs, so callers must pass an even number of them; an odd
        // count reads past the end of the array.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        T a = Screens.launch(intent, cls);
        // Only the wait matters here; the text is discarded.
        shows(a, nameId);
        return a;
    }

    /** The text of the view once it is filled. */
    private static String shows(Activity a, int id) {
        // An empty text means the data has not arrived yet.
        Screens.waitFor(() -> !Screens.text(a, id).isEmpty());
        return Screens.text(a, id);
    }

    /** The number of open groups the group-buy page lists, once they came. */
    private static int groups(Activity g) {
        AdapterView<?> list = g.findViewById(R.id.ay_group_size_lv);
        // The adapter stays null until the open groups arrive.
        Screens.waitFor(() -> list.getAdapter() != null);
        return list.getAdapter().getCount();
    }

    /** The order confirmation the screen opened: its teamCartId extra is checked, its total returned. */
    private static String confirm(Activity from, String teamCartId) {
        Activity c = Screens.next(from);
        assertEquals(ConfirmOrderActivity.class, c.getClass());
        // A null expected value checks that the extra is absent, and an empty string is told apart
        // from null.
        assertEquals(teamCartId, c.getIntent().getStringExtra("teamCartId"));
        return shows(c, R.id.ay_confirm_price_tv);
    }

    /** The view of the dialog shown last, once its SKU price (if it has one) came. */
    private static View dialog(FragmentActivity a) {
        // Waits for a dialog view that either has no price view, such as the members prompt, or
        // whose price is already filled. A SKU dialog is therefore returned only once its price
        // has loaded.
        Screens.waitFor(() -> shown(a) != null && (shown(a).findViewById(R.id.dialog_price_tv) == null
                || !text(shown(a), R.id.dialog_price_tv).isEmpty()));
        // Fails with the message no dialog if none is shown after the wait.
        assertNotNull("no dialog", shown(a));
        return shown(a);
    }

    private static View shown(FragmentActivity a) {
        View v = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // The loop keeps overwriting v, so the last DialogFragment in getFragments order that
            // is added and has a view wins. The result is null when there is none.
            if (f instanceof DialogFragment && f.isAdded() && f.getView() != null) v = f.getView();
        }
        return v;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String first(AdapterView<?> grid) {
        // Row 0 is built fresh from the adapter, so it reflects the current sort even if the grid
        // has not been laid out again.
        return text(grid.getAdapter().getView(0, null, (ViewGroup) grid), R.id.item_goods_name_tv);
    }

    /** Taps the view showing text. */
    private static void tap(View root, String text) {
        TextView v = find(root, text);
        // The missing text serves as the failure message.
        assertNotNull(text, v);
        Screens.click(v);
    }

    /** The text view under root (list rows too) showing text or, for an edit box, this hint. */
    private static TextView find(View root, String text) {
        // A view matches on its exact text or, failing that, its hint.
        if (root instanceof TextView && (text.equals(((TextView) root).getText().toString())
                || text.equals(String.valueOf(((TextView) root).getHint())))) return (TextView) root;
        // AdapterView is tested before ViewGroup because its children cover only laid-out rows;
        // building each row from the adapter searches every row.
        if (root instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) root;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                TextView v = find(list.getAdapter().getView(i, null, list), text);
                if (v != null) return v;
            }
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        // null when nothing under root matches.
        return null;
    }
}
