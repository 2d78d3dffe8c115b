/*
 * Exercises the app's order screens under Robolectric against a fresh ShopServer for each test,
 * logged in as the same user as the money tests. Tests reach OrderActivity through the Mine tab
 * and take a tab's list from the pager's fragment. They build row views from its adapter, open an
 * order's detail or after-sale screens from those rows, and answer confirm dialogs through answer.
 * After each action they check both the screens and the server's stored orders, goods lines and
 * comments, which order, line and last read directly. Some tests first edit that store, for
 * example with groupOrder, to set up a state the seeded data lacks.
 */
package com.rallabex.newhomemall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.rallabex.newhomemall.activity.EvaListActivity;
import com.rallabex.newhomemall.activity.EvaSucActivity;
import com.rallabex.newhomemall.activity.MainActivity;
import com.rallabex.newhomemall.activity.OrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import shopserver.OrderRoutes;
import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My orders, their detail and state changes, after-sale requests, evaluation. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    /** The seed's orders, newest first as the list shows them: status 1 to 5. */
    private static final String[] BIDS = {"1005", "1004", "1003", "1002", "1001"};
    /** Cancel, pay, confirm receipt, evaluate, delete: in a list row and in the detail. */
    private static final int[] BUTTONS = {R.id.item_order_cancel_tv, R.id.item_order_pay_tv, R.id.item_order_get_tv,
            R.id.item_order_eva_tv, R.id.item_order_del_tv};
    /**
     * Listed in the same action order as BUTTONS, so shown() yields comparable five-digit strings
     * for a row and a detail.
     */
    private static final int[] DETAIL_BUTTONS = {R.id.ay_order_cancel_tv, R.id.ay_order_pay_tv, R.id.ay_order_get_tv,
            R.id.ay_order_eva_tv, R.id.ay_order_del_tv};

    /**
     * Fresh for each test. Tests read and also edit its lists, and the edits show on the screens
     * the next time they load.
     */
    private ShopServer server;

    /**
     * Every test here acts as this logged-in user, whose seeded orders are BIDS.
     */
    @Before
    public void setUp() {
        server = Screens.server();
        Screens.login("13800000000", "123456");
    }

    /** Mine's order entry shows every order; each shortcut opens its state's tab. */
    @Test
    public void ordersByStateFromMine() {
        // Tab 0 holds all five orders. The four shortcuts map in order to tabs 1 to 4, and each of
        // those tabs holds the single order in that state.
        MainActivity main = mine();
        OrderActivity all = (OrderActivity) open(main, R.id.ft_mine_order_ll);
        assertEquals(5, list(all, 0).getCount());
        int[] shortcuts = {R.id.ft_mine_wait_pay, R.id.ft_mine_wait_sent, R.id.ft_mine_get_tv, R.id.ft_mine_eva_tv};
        String[] states = {"待付款", "待发货", "待收货", "待评价"};
        for (int i = 0; i < 4; i++) {
            OrderActivity orders = (OrderActivity) open(main, shortcuts[i]);
            AdapterView<?> lv = list(orders, i + 1);
            // Each shortcut must land on pager tab i + 1, whose list holds exactly one order.
            assertEquals(i + 1, ((ViewPager) orders.findViewById(R.id.ay_order_pager_vp)).getCurrentItem());
            assertEquals(1, lv.getCount());
            assertEquals(states[i], text(row(lv, 0), R.id.item_order_status_tv));
        }
    }

    /** An order's detail in each state, regular and group. */
    @Test
    public void orderDetailInEachState() {
        OrderActivity orders = orders();
        String[] states = {"等待买家付款", "待发货", "待收货", "待评价", "已评价"};
        // Detail i opens row i of the all tab, which is BIDS[i]. Only index 2, status 3, shows the
        // after-sale label on its first goods line.
        for (int i = 0; i < 5; i++) {
            Activity detail = detail(orders, i);
            assertEquals(states[i], Screens.text(detail, R.id.ay_order_status_tv));
            assertEquals(BIDS[i], Screens.text(detail, R.id.ay_order_order_num));
            assertEquals(i == 2, label(detail, 0).getVisibility() == View.VISIBLE);
        }
        assertEquals("深圳安居装饰有限公司", Screens.text(detail(orders, 2), R.id.ay_order_invoice_tv));

        // groupOrder adds order 1006, which then comes first in the list, so detail(orders, 0)
        // opens the group order.
        groupOrder();
        orders = orders();
        Activity detail = detail(orders, 0);
        assertEquals("拼团中", Screens.text(detail, R.id.ay_order_status_tv));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ay_order_share_tv).getVisibility());
        // Adding a second member to group 302 fills it, so the reopened detail shows the group
        // formed and waiting to ship. ship then moves the order to shipped, and the team grid
        // lists both members.
        JsonObject member = new JsonObject();
        member.addProperty("tel", "13800000000");
        ShopServer.find(server.list("team_carts"), "id", "302").getAsJsonArray("members").add(member);
        assertEquals("拼团成功（待发货）", Screens.text(detail(orders, 0), R.id.ay_order_status_tv));
        OrderRoutes.ship(server, "1006");
        detail = detail(orders, 0);
        assertEquals("待收货（已发货）", Screens.text(detail, R.id.ay_order_status_tv));
        assertEquals(2, ((AdapterView<?>) detail.findViewById(R.id.ay_order_team_gv)).getCount());
    }

    /** Cancel an unpaid order and delete an evaluated one from the list, confirm receipt in the detail. */
    @Test
    public void cancelConfirmReceiptDelete() {
        OrderActivity orders = orders();
        AdapterView<?> lv = list(orders, 0);
        // Cancelling row 0, order 1005, stores status 0 on the server and removes the order from
        // the all tab, so five rows become four.
        Screens.click(row(lv, 0).findViewById(R.id.item_order_cancel_tv));
        assertEquals("确认取消订单？", answer(true));
        assertEquals(0, num(order("1005"), "status"));
        assertEquals(4, lv.getCount());

        // With 1005 gone, index 1 is now 1003, the shipped order. Confirming receipt stores status
        // 4 and finishes the detail, and the still-open list shows the new state in row 1.
        Activity detail = detail(orders, 1);
        Screens.click(detail.findViewById(R.id.ay_order_get_tv));
        assertEquals("确认已经收货？", answer(true));
        assertEquals(4, num(order("1003"), "status"));
        assertTrue(detail.isFinishing());
        assertEquals("待评价", text(row(lv, 1), R.id.item_order_status_tv));

        // Row 3 of the four remaining rows is 1001, the evaluated order. Deleting it also stores
        // status 0 and leaves three rows.
        Screens.click(row(lv, 3).findViewById(R.id.item_order_del_tv));
        assertEquals("确认删除订单？", answer(true));
        assertEquals(0, num(order("1001"), "status"));
        assertEquals(3, lv.getCount());
    }

    /** Return an item of a shipped order, with a picture picked through the picker. */
    @Test
    public void applyForReturnWithPicture() throws Exception {
        // Index 2 is order 1003. The label on its second goods line opens the after-sale manage
        // screen for that line.
        Activity detail = detail(orders(), 2);
        Activity manage = open(label(detail, 1));
        assertEquals("实木双人床", Screens.text(manage, R.id.ay_after_goods_name));
        Activity apply = open(manage.findViewById(R.id.ay_after_back_goods));
        Screens.type(apply.findViewById(R.id.ay_after_reason_et), "尺寸不合适");
        pick(apply, apply.findViewById(R.id.ay_apply_img_gv), 0);
        Screens.click(apply.findViewById(R.id.ay_after_apply_tv));

        // The request is stored on the goods line itself: ifservice 1, shown as waiting, and type
        // 1 for a return, together with the reason and the one picked picture.
        JsonObject line = line("1003", "100302");
        assertEquals(1, num(line, "ifservice"));
        assertEquals(1, num(line, "type"));
        assertEquals("尺寸不合适", line.get("reason").getAsString());
        assertEquals(1, line.getAsJsonArray("pics").size());
        Activity refund = Screens.next(apply);
        assertEquals("您已发起退货申请，等待商家处理!", Screens.text(refund, R.id.ay_refund_status_tv));
        // Both the apply and manage screens finish, and the detail, which stayed open, shows the
        // waiting state on that line's label.
        assertTrue(apply.isFinishing() && manage.isFinishing());
        assertEquals("待审核", ((TextView) label(detail, 1)).getText().toString());
    }

    /** View a waiting after-sale request from the order and withdraw it. */
    @Test
    public void viewAndWithdrawAfterSale() {
        Activity detail = detail(orders(), 2);
        Activity refund = open(label(detail, 0));
        assertEquals("您已发起退货申请，等待商家处理!", Screens.text(refund, R.id.ay_refund_status_tv));
        Screens.click(refund.findViewById(R.id.ay_refund_cancel_tv));
        assertEquals("确认撤销申请？", answer(true));
        assertTrue(ShadowToast.showedToast("撤销成功"));
        assertTrue(refund.isFinishing());
        // Withdrawing stores ifservice 5, and the label goes back to offering a new request.
        assertEquals(5, num(line("1003", "100301"), "ifservice"));
        assertEquals("申请售后", ((TextView) label(detail, 0)).getText().toString());
    }

    /** Mine's after-sale entry lists my requests; a row opens its detail. */
    @Test
    public void afterSaleListFromMine() {
        // Only one of the user's goods lines has a request, so the after-sale list has one row.
        Activity list = open(mine(), R.id.ft_mine_after_sale);
        AdapterView<?> lv = list.findViewById(R.id.ay_after_list_lv);
        assertEquals(1, lv.getCount());
        View row = row(lv, 0);
        assertEquals("待审核", text(row, R.id.item_after_status_tv));
        assertEquals("岩板餐桌", text(row, R.id.item_after_name_tv));
        Activity refund = open(row.findViewById(R.id.item_after_refund_detail));
        assertEquals("岩板餐桌", Screens.text(refund, R.id.ay_refund_title_tv));
    }

    /** Evaluate with stars, text, two pictures picked one by one and the anonymous flag; the comment shows in the goods' evaluations. */
    @Test
    public void evaluateOrder() throws Exception {
        // Row 3 of the all tab is 1002, the status 4 order that is waiting for evaluation.
        AdapterView<?> lv = list(orders(), 0);
        Activity eva = open(row(lv, 3).findViewById(R.id.item_order_eva_tv));
        View item = ((AdapterView<?>) eva.findViewById(R.id.ay_eva_list_lv)).getChildAt(0);
        View stars = item.findViewById(R.id.item_eva_rating_rb);
        long t = SystemClock.uptimeMillis();
        // A single ACTION_UP at x = 4.5 times the bar's height serves as the tap; the stored star
        // value of 4 is asserted below. After settle the list row is fetched again, and again
        // after each pick, because the list may rebuild its child views.
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, stars.getHeight() * 4.5f, 1, 0));
        Screens.settle();
        item = ((AdapterView<?>) eva.findViewById(R.id.ay_eva_list_lv)).getChildAt(0);
        Screens.type(item.findViewById(R.id.item_eva_content_et), "颜色正，铺好很好看");
        ((CheckBox) item.findViewById(R.id.item_eva_check_cb)).setChecked(true);
        // Tile 0 is the add cell for the first picture. Once a picture is added the add cell sits
        // at tile 1, so the second pick taps tile 1.
        pick(eva, item.findViewById(R.id.item_eva_img_gv), 0);
        item = ((AdapterView<?>) eva.findViewById(R.id.ay_eva_list_lv)).getChildAt(0);
        pick(eva, item.findViewById(R.id.item_eva_img_gv), 1);
        Screens.click(eva.findViewById(R.id.ay_eva_update_tv));

        assertEquals(EvaSucActivity.class, Screens.next(eva).getClass());
        // Submitting moves 1002 to status 5. The last stored comment has star 4, anonymous 1 and
        // both pictures, and goods 6's evaluation list shows its text under the anonymous name.
        assertEquals(5, num(order("1002"), "status"));
        assertEquals("已评价", text(row(lv, 3), R.id.item_order_status_tv));
        JsonObject c = last("comments");
        assertEquals(4, num(c, "star"));
        assertEquals(1, num(c, "anonymous"));
        assertEquals(2, c.getAsJsonArray("pics").size());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaListActivity.class).putExtra("goodsId", "6");
        Activity evas = Screens.launch(intent, EvaListActivity.class);
        View shown = row(evas.findViewById(R.id.ay_eva_list_lv), 0);
        assertEquals("颜色正，铺好很好看", text(shown, R.id.item_eva_content_tv));
        assertEquals("匿名用户", text(shown, R.id.item_eva_name_tv));
    }

    /** Each state shows its own buttons (cancel, pay, confirm, evaluate, delete) in the row and the detail; a forming group none. */
    @Test
    public void eachStateShowsItsButtons() {
        // The digits follow BUTTONS order: status 1 shows cancel and pay, 2 shows none, 3 confirm,
        // 4 evaluate and 5 delete, and the detail matches each row.
        String[] shown = {"11000", "00000", "00100", "00010", "00001"};
        OrderActivity orders = orders();
        for (int i = 0; i < 5; i++) {
            assertEquals(shown[i], shown(row(list(orders, 0), i), BUTTONS));
            assertEquals(shown[i], shown(detail(orders, i), DETAIL_BUTTONS));
        }
        // The forming group order takes row 0 and shows none of the five buttons.
        groupOrder();
        View row = row(list(orders(), 0), 0);
        assertEquals("拼团中", text(row, R.id.item_order_status_tv));
        assertEquals("00000", shown(row, BUTTONS));
    }

    /** 取消 in a confirm dialog sends nothing. */
    @Test
    public void cancelInConfirmDialogSendsNothing() {
        // Dismissing each dialog with its cancel button leaves 1005 at status 1 and the request's
        // ifservice at 1, and the refund screen stays open.
        OrderActivity orders = orders();
        Screens.click(row(list(orders, 0), 0).findViewById(R.id.item_order_cancel_tv));
        answer(false);
        assertEquals(1, num(order("1005"), "status"));
        Activity refund = open(label(detail(orders, 2), 0));
        Screens.click(refund.findViewById(R.id.ay_refund_cancel_tv));
        answer(false);
        assertEquals(1, num(line("1003", "100301"), "ifservice"));
        assertFalse(refund.isFinishing());
    }

    /** No reason, then no picture, stops the request; goods with type_vip 2 can only be exchanged. */
    @Test
    public void applyNeedsReasonAndPicture() {
        // Setting type_vip 2 on the line before opening hides the return choice, so only exchange
        // can be reached.
        line("1003", "100302").addProperty("type_vip", 2);
        Activity manage = open(label(detail(orders(), 2), 1));
        assertEquals(View.GONE, manage.findViewById(R.id.ay_after_back_goods).getVisibility());
        Activity apply = open(manage.findViewById(R.id.ay_after_change_goods));
        // The reason is checked first; while it is missing, the picture toast has not been shown.
        Screens.click(apply.findViewById(R.id.ay_after_apply_tv));
        assertTrue(ShadowToast.showedToast("请描述退款原因"));
        assertFalse(ShadowToast.showedToast("请上传图片"));
        Screens.type(apply.findViewById(R.id.ay_after_reason_et), "换个颜色");
        Screens.click(apply.findViewById(R.id.ay_after_apply_tv));
        assertTrue(ShadowToast.showedToast("请上传图片"));
        // ifservice is 5, the value that elsewhere means no open request, so neither refused
        // attempt stored one.
        assertEquals(5, num(line("1003", "100302"), "ifservice"));
    }

    /** A refused request's label only tells so when tapped; the list shows it refused, without a detail button. */
    @Test
    public void refusedAfterSaleRequest() {
        // Setting ifservice 2 on the existing request marks it refused. Its label then only toasts
        // and starts nothing, and the after-sale list hides the row's detail button.
        line("1003", "100301").addProperty("ifservice", 2);
        Activity detail = detail(orders(), 2);
        View label = label(detail, 0);
        assertEquals("已拒绝", ((TextView) label).getText().toString());
        Screens.click(label);
        assertTrue(ShadowToast.showedToast("已拒绝申请"));
        assertNull(shadowOf(detail).getNextStartedActivity());
        View row = row(open(mine(), R.id.ft_mine_after_sale).findViewById(R.id.ay_after_list_lv), 0);
        assertEquals("已拒绝", text(row, R.id.item_after_status_tv));
        assertEquals(View.GONE, row.findViewById(R.id.item_after_refund_detail).getVisibility());
    }

    /** Nothing blocks an untouched evaluation: it goes out as five stars, no text, not anonymous. */
    @Test
    public void untouchedEvaluationIsFiveStars() {
        // Submitting without touching anything still stores a comment: five stars, empty content,
        // anonymous 0 and no pictures.
        Activity eva = open(row(list(orders(), 0), 3).findViewById(R.id.item_order_eva_tv));
        Screens.click(eva.findViewById(R.id.ay_eva_update_tv));
        JsonObject c = last("comments");
        assertEquals(5, num(c, "star"));
        assertEquals("", c.get("content").getAsString());
        assertEquals(0, num(c, "anonymous"));
        assertEquals(0, c.getAsJsonArray("pics").size());
    }

    /**
     * isShow 4 starts MainActivity on the Mine tab, where the order and after-sale entries live.
     */
    private MainActivity mine() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("isShow", 4);
        return Screens.launch(intent, MainActivity.class);
    }

    private OrderActivity orders() {
        return (OrderActivity) open(mine(), R.id.ft_mine_order_ll);
    }

    /** The detail of the i-th order of the "all" tab, opened from its row. */
    private static Activity detail(OrderActivity orders, int i) {
        // The tap target is the row's shop area, on a row view built from the adapter.
        Screens.click(row(list(orders, 0), i).findViewById(R.id.item_order_shop_ll));
        return Screens.next(orders);
    }

    /** The after-sale label of the detail's i-th goods line. */
    private static View label(Activity detail, int i) {
        return row(detail.findViewById(R.id.ay_order_goods_lv), i).findViewById(R.id.item_handle_after_sale);
    }

    /**
     * Taps the view with that id and returns the screen the tap started.
     */
    private static Activity open(Activity from, int id) {
        Screens.click(from.findViewById(id));
        return Screens.next(from);
    }

    /**
     * Casts the view's context to an activity, so views passed here must come from an activity's
     * inflated layout.
     */
    private static Activity open(View view) {
        Screens.click(view);
        return Screens.next((Activity) view.getContext());
    }

    private static AdapterView<?> list(OrderActivity orders, int tab) {
        // The tag has the form FragmentPagerAdapter gives its pages, android:switcher:<pager
        // id>:<position>, so tab is the pager position. The fragment must already be created and
        // have its view.
        Fragment f = orders.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.ay_order_pager_vp + ":" + tab);
        return f.getView().findViewById(R.id.ft_order_list_lv);
    }

    private static View row(AdapterView<?> lv, int i) {
        // A fresh row view from the adapter, usable even for rows not laid out on screen.
        return lv.getAdapter().getView(i, null, lv);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Answers the confirm dialog showing now; returns its question. */
    private static String answer(boolean ok) {
        // Reads the content text before tapping, since the tap may dismiss the dialog. ok true
        // taps confirm, false taps cancel.
        Dialog d = ShadowDialog.getLatestDialog();
        String question = ((TextView) d.findViewById(com.xg.xroot.R.id.xroot_dialog_content_tv)).getText().toString();
        Screens.click(d.findViewById(ok ? com.xg.xroot.R.id.xroot_dialog_confirm_tv : com.xg.xroot.R.id.xroot_dialog_cancel_tv));
        return question;
    }

    /** Taps the grid's add cell, at tile, and answers the picker it starts with one real PNG file. */
    private static void pick(Activity activity, AdapterView<?> grid, int tile) throws Exception {
        // The add cell is tapped with a null view, so the grid's listener may use only the
        // position.
        grid.performItemClick(null, tile, tile);
        // The picker itself never runs. Its result is sent back to the activity for the request
        // intent it started, with the path of an 8x8 PNG written to the cache directory.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        File file = new File(activity.getCacheDir(), "pick" + tile + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getPath());
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("extra_result_selection_path", paths));
        // Lets the screen handle the result and rebind its grid before the caller reads it.
        Screens.settle();
    }

    /** A paid group order 1006 in the seed's open group 302 (two members make it full). */
    private void groupOrder() {
        // A deep copy of paid order 1004 keeps its goods and state but gets a new bid and group
        // fields. team_cart_id 302 ties it to the open group whose member list the detail test
        // extends.
        JsonObject group = order("1004").deepCopy();
        group.addProperty("bid", "1006");
        group.addProperty("ifTeam", 2);
        group.addProperty("team_id", 2);
        group.addProperty("team_cart_id", 302);
        server.list("orders").add(group);
    }

    /** 1 for each view shown, 0 for each hidden. */
    private static String shown(Object parent, int[] ids) {
        StringBuilder out = new StringBuilder();
        for (int id : ids) {
            // Accepts either an activity or a row view, since both have findViewById but share no
            // common type.
            View v = parent instanceof Activity ? ((Activity) parent).findViewById(id) : ((View) parent).findViewById(id);
            out.append(v.getVisibility() == View.VISIBLE ? 1 : 0);
        }
        return out.toString();
    }

    private JsonObject order(String bid) {
        // Returns the object held in the server's list, so edits to it, as in line and groupOrder,
        // reach what the screens load next.
        return ShopServer.find(server.list("orders"), "bid", bid);
    }

    private JsonObject line(String bid, String ordetailId) {
        // Finds a goods line of the given order by its ordetailId in the order's pro array.
        return ShopServer.find(order(bid).getAsJsonArray("pro"), "ordetailId", ordetailId);
    }

    private JsonObject last(String key) {
        // The most recently added record of that list, which is where a new comment lands.
        return server.list(key).get(server.list(key).size() - 1).getAsJsonObject();
    }

    private static int num(JsonObject o, String key) {
        // Reads a numeric field as an int; an absent key makes o.get return null and throws here.
        return o.get(key).getAsInt();
    }
}
