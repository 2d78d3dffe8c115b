/*
 * Robolectric tests of the cart tab, checkout, addresses, invoice heads and payment. Before
 * screens open, the tests seed or change the ShopServer's JSON lists (cart, skus, orders,
 * addresses, team_carts, users). They then read those lists back after clicks to see what the app
 * sent. tab opens MainActivity on a tab index, and loggedInTab logs in first. all and collect walk
 * the window's view tree depth-first and gather every shown view with an id; texts and checks read
 * those views. inDialog searches the dialogs shown, newest first, which is how the confirm,
 * area-picker and share dialogs are reached.
 */
package com.rallabex.newhomemall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.rallabex.newhomemall.activity.AddAddressActivity;
import com.rallabex.newhomemall.activity.AddInvoiceHeadActivity;
import com.rallabex.newhomemall.activity.AddressManageActivity;
import com.rallabex.newhomemall.activity.ChooseInvoiceActivity;
import com.rallabex.newhomemall.activity.ConfirmOrderActivity;
import com.rallabex.newhomemall.activity.GoodsDetailActivity;
import com.rallabex.newhomemall.activity.InvoiceHeadActivity;
import com.rallabex.newhomemall.activity.MainActivity;
import com.rallabex.newhomemall.activity.OrderActivity;
import com.rallabex.newhomemall.activity.PayActivity;
import com.rallabex.newhomemall.activity.PayResultActivity;
import com.rallabex.newhomemall.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Cart, addresses, checkout, invoices and payment. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutJobsTest {

    /**
     * The seed user; the cart rows added by cart() and the addresses the server returns belong to
     * this number.
     */
    private static final String TEL = "13800000000";
    private ShopServer server;

    @Before
    public void setUp() {
        server = Screens.server();
    }

    /** The cart tab asks a logged-out user to log in, then shows stores, lines and the server's totals. */
    @Test
    public void cartShowsStoresLinesAndTotals() {
        // Adds three rows: sku 101 ticked, sku 105 ticked with amount 2, and sku 108 unticked.
        cart(101, 1, 1);
        cart(105, 2, 1);
        cart(108, 1, 0);
        MainActivity main = tab(3);
        // Before login, the first shown empty view asks the user to log in.
        assertEquals("登录后查看", text(all(main, R.id.xroot_empty_tv).get(0)));
        Screens.login(TEL, "123456");
        // Lets the cart reload that follows the login finish.
        Screens.settle();
        assertEquals(2, ((ListView) main.findViewById(R.id.ft_cart_list_lv)).getCount());
        assertEquals("宜居家具旗舰店", texts(main, R.id.ft_cart_shop_name).get(0));
        assertEquals(Arrays.asList("北欧布艺沙发", "实木双人床"), texts(main, R.id.item_cart_title_tv));
        // The totals come from the server for the ticked rows; the submit count 2 matches the two
        // ticked rows.
        assertEquals("6797.00", Screens.text(main, R.id.ft_cart_total_price));
        assertEquals("400", Screens.text(main, R.id.ft_cart_total_integral));
        assertEquals("结算(2)", Screens.text(main, R.id.ft_cart_submit_tv));
        // Select-all is off because the sku 108 row is unticked.
        assertFalse(((CheckBox) main.findViewById(R.id.ft_cart_check_cb)).isChecked());
    }

    /** Ticking a line, ticking all, a quantity change and deleting in edit mode, each on the server. */
    @Test
    public void cartEdits() {
        cart(101, 1, 1);
        cart(108, 1, 0);
        MainActivity main = loggedInTab(3);
        // Ticking the second line leaves every line ticked, which turns select-all on.
        Screens.click(all(main, R.id.item_cart_check_ll).get(1));
        assertEquals("3898.00", Screens.text(main, R.id.ft_cart_total_price));
        assertTrue(((CheckBox) main.findViewById(R.id.ft_cart_check_cb)).isChecked());
        // The add button on the first line raises its amount to 2, both on screen and in the
        // server row with id 1.
        Screens.click(all(main, R.id.item_cart_add_iv).get(0));
        assertEquals(Arrays.asList("2", "1"), texts(main, R.id.item_cart_num_tv));
        assertEquals(2, row(1).get("amount").getAsInt());
        assertEquals("6897.00", Screens.text(main, R.id.ft_cart_total_price));
        // Select-all with every line ticked unticks them all, so the count and the total drop to
        // zero.
        Screens.click(main.findViewById(R.id.ft_cart_all_check));
        assertEquals("结算(0)", Screens.text(main, R.id.ft_cart_submit_tv));
        assertEquals("0.00", Screens.text(main, R.id.ft_cart_total_price));

        // The right title text switches the cart into edit mode, where the bottom button deletes.
        Screens.click(main.findViewById(R.id.ft_cart_right_tv));
        assertEquals("完成", Screens.text(main, R.id.ft_cart_right_tv));
        Screens.click(all(main, R.id.item_cart_check_ll).get(0));
        Screens.click(main.findViewById(R.id.ft_cart_del_tv));
        // The dialog names the number of selected kinds, here 1.
        assertEquals("确定要删除这1种商品吗？", text(inDialog(R.id.xroot_dialog_content_tv)));
        Screens.click(inDialog(R.id.xroot_dialog_confirm_tv));
        // One server row remains after the deletion.
        assertEquals(1, server.list("cart").size());
        assertEquals(Arrays.asList("水晶吊灯"), texts(main, R.id.item_cart_title_tv));
    }

    /** Nothing ticked, quantity bounds, deleting nothing and an emptied cart. */
    @Test
    public void cartRefusals() {
        // Both rows are unticked; sku 108 starts at amount 6.
        cart(101, 1, 0);
        cart(108, 6, 0);
        MainActivity main = loggedInTab(3);
        Screens.click(main.findViewById(R.id.ft_cart_submit_tv));
        assertEquals("请勾选要购买的商品", Screens.toast());
        // With nothing ticked, no confirm screen is started.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        // An amount of 1 cannot be reduced.
        Screens.click(all(main, R.id.item_cart_reduce_iv).get(0));
        assertEquals("不能再减少了", Screens.toast());
        // Raising the amount above 6 is refused for stock, and the server row keeps 6.
        Screens.click(all(main, R.id.item_cart_add_iv).get(1));
        assertEquals("库存不足", Screens.toast());
        assertEquals(6, row(2).get("amount").getAsInt());

        Screens.click(main.findViewById(R.id.ft_cart_right_tv));
        // Deleting in edit mode with nothing selected is refused.
        Screens.click(main.findViewById(R.id.ft_cart_del_tv));
        assertEquals("请选择要删除的商品", Screens.toast());
        // The delete-all box selects every line, so the confirm then empties the cart.
        Screens.click(main.findViewById(R.id.ft_cart_del_all));
        Screens.click(main.findViewById(R.id.ft_cart_del_tv));
        Screens.click(inDialog(R.id.xroot_dialog_confirm_tv));
        assertEquals("购物车是空的！", text(all(main, R.id.xroot_empty_tv).get(0)));
        // An emptied cart leaves edit mode, so the right title text switches back.
        assertEquals("编辑", Screens.text(main, R.id.ft_cart_right_tv));
        Screens.click(main.findViewById(R.id.ft_cart_all_check));
        // Select-all on an empty cart is refused.
        assertEquals("没有可操作商品", Screens.toast());
    }

    /** Cart checkout with another address picked from the list (receiver, phone and address lines) and a note. */
    @Test
    public void cartCheckoutWithChosenAddress() {
        cart(101, 1, 1);
        cart(108, 1, 1);
        MainActivity main = loggedInTab(3);
        Screens.click(main.findViewById(R.id.ft_cart_submit_tv));
        ConfirmOrderActivity confirm = (ConfirmOrderActivity) Screens.next(main);
        // The confirm screen opens with the default address, shown as name and phone.
        assertEquals("张三    13800000000", Screens.text(confirm, R.id.ay_confirm_name_tv));
        assertEquals("3898.00", Screens.text(confirm, R.id.ay_confirm_price_tv));
        // One count line per store, since the two ticked skus sit in two stores.
        assertEquals(Arrays.asList("共计1件商品", "共计1件商品"), texts(confirm, R.id.item_confirm_total_num));

        Screens.click(confirm.findViewById(R.id.ay_confirm_address_ll));
        Activity list = Screens.next(confirm);
        // Picking the second address finishes the list and returns the choice to the confirm
        // screen.
        Screens.click(all(list, R.id.item_address_name_tv).get(1));
        assertTrue(list.isFinishing());
        assertEquals("李四    13700000000", Screens.text(confirm, R.id.ay_confirm_name_tv));
        assertEquals("收货地址：北京市北京市朝阳区建国路8号", Screens.text(confirm, R.id.ay_confirm_address_tv));

        // The note goes into the first store's message box only.
        Screens.type((EditText) all(confirm, R.id.item_confirm_chat_et).get(0), "请工作日送货");
        Screens.click(confirm.findViewById(R.id.ay_confirm_submit_tv));
        Activity pay = Screens.next(confirm);
        assertEquals(WXPayEntryActivity.class, pay.getClass());
        // One order per store is created, and their ids are joined with a comma for the pay
        // screen.
        assertEquals("1006,1007", pay.getIntent().getStringExtra("orderId"));
        assertTrue(confirm.isFinishing());
        // The note lands on the first store's order, and the chosen address on each order.
        assertEquals("请工作日送货", order("1006").get("memo").getAsString());
        assertEquals("李四", order("1007").getAsJsonObject("memberAddress").get("name").getAsString());
        // Ordered rows leave the server's cart, and the open cart tab refreshes to a count of 0.
        assertEquals(0, server.list("cart").size());
        assertEquals("结算(0)", Screens.text(main, R.id.ft_cart_submit_tv));
    }

    /** No address means no order; a group-buy preview the server refuses closes the screen. */
    @Test
    public void confirmRefusals() {
        // Gives every address another owner's number, so the seed user has no address left.
        server.list("addresses").forEach(a -> a.getAsJsonObject().addProperty("tel", "13800000009"));
        Screens.login(TEL, "123456");
        ConfirmOrderActivity confirm = buyNow();
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.ay_confirm_add_tv).getVisibility());
        Screens.click(confirm.findViewById(R.id.ay_confirm_submit_tv));
        assertEquals("请选择收货地址", Screens.toast());
        // The order count is still the seeded 5, so no order was created.
        assertEquals(5, server.list("orders").size());

        // Zero hours left on team cart 302 makes that group closed; joining it shows the toast and
        // finishes the screen.
        ShopServer.find(server.list("team_carts"), "id", "302").addProperty("hours_left", 0);
        confirm = Screens.launch(intent(ConfirmOrderActivity.class, group("302")), ConfirmOrderActivity.class);
        assertEquals("该团已结束或已满员", Screens.toast());
        assertTrue(confirm.isFinishing());
    }

    /** Buy now with a personal invoice, then a company head picked from the heads list. */
    @Test
    public void buyNowWithInvoices() {
        Screens.login(TEL, "123456");
        ConfirmOrderActivity confirm = buyNow();
        // The buy-now preview of sku 107 with amount 2.
        assertEquals("2598.00", Screens.text(confirm, R.id.ay_confirm_price_tv));
        assertEquals("不开发票", text(all(confirm, R.id.item_confirm_invoice_tv).get(0)));
        Screens.click(all(confirm, R.id.item_confirm_invoice_ll).get(0));
        ChooseInvoiceActivity choose = (ChooseInvoiceActivity) Screens.next(confirm);
        // The personal invoice form is prefilled with the user's e-mail.
        assertEquals("zhangsan@example.com", Screens.text(choose, R.id.ay_choose_email_et));
        Screens.click(choose.findViewById(R.id.ay_choose_save_tv));
        assertTrue(choose.isFinishing());
        assertEquals("个人发票", text(all(confirm, R.id.item_confirm_invoice_tv).get(0)));

        Screens.click(all(confirm, R.id.item_confirm_invoice_ll).get(0));
        choose = (ChooseInvoiceActivity) Screens.next(confirm);
        Screens.click(choose.findViewById(R.id.ay_choose_company_rb));
        Screens.click(choose.findViewById(R.id.ay_choose_head_ll));
        Activity heads = Screens.next(choose);
        // Picks the second head; its name and number fill the choose screen.
        Screens.click(all(heads, R.id.item_invoice_name_tv).get(1));
        assertEquals("深圳明亮设计工作室", Screens.text(choose, R.id.ay_choose_head_tv));
        assertEquals("92440300MA5F000002", Screens.text(choose, R.id.ay_choose_number_tv));
        Screens.click(choose.findViewById(R.id.ay_choose_save_tv));
        assertEquals("企业发票", text(all(confirm, R.id.item_confirm_invoice_tv).get(0)));
        Screens.click(confirm.findViewById(R.id.ay_confirm_submit_tv));
        // The submitted order carries the company head's title and the amount 2.
        assertEquals("深圳明亮设计工作室", order("1006").get("invoTitle").getAsString());
        assertEquals(2, order("1006").getAsJsonArray("pro").get(0).getAsJsonObject().get("amount").getAsInt());
    }

    /** A bad phone, an empty e-mail and company mode without a head are refused. */
    @Test
    public void invoiceFormRefusals() {
        Screens.login(TEL, "123456");
        ChooseInvoiceActivity choose = Screens.launch(intent(ChooseInvoiceActivity.class, position0()), ChooseInvoiceActivity.class);
        // A seven-digit phone fails the format check.
        Screens.type(choose.findViewById(R.id.ay_choose_phone_et), "1380000");
        Screens.click(choose.findViewById(R.id.ay_choose_save_tv));
        assertEquals("请输入正确的手机号", Screens.toast());
        Screens.type(choose.findViewById(R.id.ay_choose_phone_et), TEL);
        // Clears the e-mail so that the next check fails on it.
        Screens.type(choose.findViewById(R.id.ay_choose_email_et), "");
        Screens.click(choose.findViewById(R.id.ay_choose_save_tv));
        assertEquals("请输入电子邮箱", Screens.toast());
        Screens.click(choose.findViewById(R.id.ay_choose_company_rb));
        // Company mode without a chosen head is refused.
        Screens.click(choose.findViewById(R.id.ay_choose_save_tv));
        assertEquals("请选择企业抬头", Screens.toast());
        assertFalse(choose.isFinishing());
    }

    /** The heads list marks the server's default; set default, add (empty name refused), edit and delete. */
    @Test
    public void manageInvoiceHeads() {
        Screens.login(TEL, "123456");
        ChooseInvoiceActivity choose = Screens.launch(intent(ChooseInvoiceActivity.class, position0()), ChooseInvoiceActivity.class);
        Screens.click(choose.findViewById(R.id.ay_choose_company_rb));
        Screens.click(choose.findViewById(R.id.ay_choose_head_ll));
        InvoiceHeadActivity heads = (InvoiceHeadActivity) Screens.next(choose);
        // The first head is the server's default.
        assertEquals(Arrays.asList(true, false), checks(heads, R.id.item_invoice_check_cb));
        // Tapping the second head's check row makes it the default, and the list moves the mark.
        Screens.click(all(heads, R.id.item_invoice_check_ll).get(1));
        assertEquals(Arrays.asList(false, true), checks(heads, R.id.item_invoice_check_cb));

        Screens.click(heads.findViewById(R.id.ay_invoice_add_tv));
        AddInvoiceHeadActivity add = (AddInvoiceHeadActivity) Screens.next(heads);
        // An empty name is refused before anything is sent.
        Screens.click(add.findViewById(R.id.ay_add_save_tv));
        assertEquals("请输入单位名称", Screens.toast());
        Screens.type(add.findViewById(R.id.ay_add_name_et), "杭州新居有限公司");
        Screens.type(add.findViewById(R.id.ay_add_number_et), "91330100MA2000003");
        Screens.type(add.findViewById(R.id.ay_add_phone_et), "13600000000");
        Screens.type(add.findViewById(R.id.ay_add_email_et), "hz@example.com");
        Screens.click(add.findViewById(R.id.ay_add_save_tv));
        assertTrue(add.isFinishing());
        // The list reloads and now holds three heads.
        assertEquals(3, all(heads, R.id.item_invoice_name_tv).size());

        Screens.click(all(heads, R.id.item_invoice_edit_tv).get(2));
        add = (AddInvoiceHeadActivity) Screens.next(heads);
        // The edit form opens prefilled with the head's stored fields.
        assertEquals("hz@example.com", Screens.text(add, R.id.ay_add_email_et));
        Screens.type(add.findViewById(R.id.ay_add_name_et), "杭州新居装饰有限公司");
        Screens.click(add.findViewById(R.id.ay_add_save_tv));
        assertEquals("杭州新居装饰有限公司", text(all(heads, R.id.item_invoice_name_tv).get(2)));

        // Deleting the first head after the confirm leaves the other two in order.
        Screens.click(all(heads, R.id.item_invoice_del_tv).get(0));
        Screens.click(inDialog(R.id.xroot_dialog_confirm_tv));
        assertEquals(Arrays.asList("深圳明亮设计工作室", "杭州新居装饰有限公司"), texts(heads, R.id.item_invoice_name_tv));
    }

    /** From Mine, the list marks the server's default; set another default, tap the default (nothing sent), delete. */
    @Test
    public void manageAddresses() {
        MainActivity main = loggedInTab(4);
        Screens.click(main.findViewById(R.id.ft_mine_address_ll));
        AddressManageActivity list = (AddressManageActivity) Screens.next(main);
        // The first address is the server's default.
        assertEquals(Arrays.asList(true, false), checks(list, R.id.item_address_check_cb));
        Screens.click(all(list, R.id.item_address_check_ll).get(1));
        assertEquals(Arrays.asList(false, true), checks(list, R.id.item_address_check_cb));
        // Setting the second address as default gives it priority 1 on the server.
        assertEquals(1, ShopServer.find(server.list("addresses"), "addId", "2").get("priority").getAsInt());
        // In manage mode, tapping a row does not pick it, so the list stays open.
        Screens.click(all(list, R.id.item_address_name_tv).get(0));
        assertFalse(list.isFinishing());

        Screens.click(all(list, R.id.item_address_del_tv).get(0));
        assertEquals("确定删除地址？", text(inDialog(R.id.xroot_dialog_content_tv)));
        Screens.click(inDialog(R.id.xroot_dialog_confirm_tv));
        // After the confirmed delete only the second address remains.
        assertEquals(Arrays.asList("收货人：李四    13700000000"), texts(list, R.id.item_address_name_tv));
    }

    /** Add an address through the area picker, then edit it to the entries shown first; the list reloads each time. */
    @Test
    public void addAndEditAddress() {
        MainActivity main = loggedInTab(4);
        Screens.click(main.findViewById(R.id.ft_mine_address_ll));
        AddressManageActivity list = (AddressManageActivity) Screens.next(main);
        Screens.click(list.findViewById(R.id.ay_address_add_tv));
        AddAddressActivity add = (AddAddressActivity) Screens.next(list);
        // Index 1 on each wheel, in order province, city, area; each later picker needs the one
        // before it.
        pick(add, R.id.ay_add_province_tv, 1);
        pick(add, R.id.ay_add_city_tv, 1);
        pick(add, R.id.ay_add_area_tv, 1);
        assertEquals("福田区", Screens.text(add, R.id.ay_add_area_tv));
        Screens.type(add.findViewById(R.id.ay_add_name_et), "王五");
        Screens.type(add.findViewById(R.id.ay_add_phone_et), "13600000000");
        Screens.type(add.findViewById(R.id.ay_add_content_et), "福华路3号");
        // Ticking the default box makes the new address the only checked one in the reloaded list.
        Screens.click(add.findViewById(R.id.ay_add_default_check));
        Screens.click(add.findViewById(R.id.ay_add_save_tv));
        assertTrue(add.isFinishing());
        assertEquals("收货地址：广东省深圳市福田区福华路3号", text(all(list, R.id.item_address_address_tv).get(2)));
        assertEquals(Arrays.asList(false, false, true), checks(list, R.id.item_address_check_cb));

        Screens.click(all(list, R.id.item_address_edit_tv).get(2));
        add = (AddAddressActivity) Screens.next(list);
        assertEquals("福田区", Screens.text(add, R.id.ay_add_area_tv));
        // Index 0 on each wheel, the entries shown first, replaces the whole area.
        pick(add, R.id.ay_add_province_tv, 0);
        pick(add, R.id.ay_add_city_tv, 0);
        pick(add, R.id.ay_add_area_tv, 0);
        Screens.type(add.findViewById(R.id.ay_add_content_et), "福华路5号");
        Screens.click(add.findViewById(R.id.ay_add_save_tv));
        assertEquals("收货地址：北京市北京市朝阳区福华路5号", text(all(list, R.id.item_address_address_tv).get(2)));
    }

    /** Empty fields in turn, the pickers' order and a new province clearing city and area. */
    @Test
    public void addressFormRefusals() {
        Screens.login(TEL, "123456");
        AddAddressActivity add = Screens.launch(AddAddressActivity.class);
        Screens.click(add.findViewById(R.id.ay_add_save_tv));
        assertEquals("请输入收件人姓名", Screens.toast());
        Screens.type(add.findViewById(R.id.ay_add_name_et), "王五");
        Screens.type(add.findViewById(R.id.ay_add_phone_et), "13600000000");
        Screens.click(add.findViewById(R.id.ay_add_save_tv));
        assertEquals("请选择省份", Screens.toast());
        // The city picker is refused until a province is chosen.
        Screens.click(add.findViewById(R.id.ay_add_city_tv));
        assertEquals("请先选择省份", Screens.toast());
        pick(add, R.id.ay_add_province_tv, 1);
        // The area picker is refused until a city is chosen.
        Screens.click(add.findViewById(R.id.ay_add_area_tv));
        assertEquals("请先选择市区", Screens.toast());
        pick(add, R.id.ay_add_city_tv, 1);
        pick(add, R.id.ay_add_area_tv, 1);
        // Choosing another province clears the city back to its placeholder, so the save fails on
        // the city.
        pick(add, R.id.ay_add_province_tv, 2);
        assertEquals("市", Screens.text(add, R.id.ay_add_city_tv));
        Screens.click(add.findViewById(R.id.ay_add_save_tv));
        assertEquals("请选择城市", Screens.toast());
        // The server still holds its two addresses, so nothing was saved.
        assertEquals(2, server.list("addresses").size());
    }

    /** Alipay answers unpaid, WeChat is not installed, the balance pays (order paid, balance lower, result screen). */
    @Test
    public void payAnOrder() {
        MainActivity main = loggedInTab(4);
        // The Mine tab shows the starting balance of 1000.00.
        assertEquals("1000.00", Screens.text(main, R.id.ft_mine_balance_tv));
        WXPayEntryActivity pay = Screens.launch(intent(WXPayEntryActivity.class, orderId("1005")), WXPayEntryActivity.class);
        // The default method is Alipay, whose answer comes back as unpaid; waitFor is needed
        // because the answer arrives asynchronously.
        Screens.click(pay.findViewById(R.id.ay_pay_pay_bt));
        Screens.waitFor(() -> "支付已取消".equals(Screens.toast()));
        assertEquals("支付已取消", Screens.toast());
        Screens.click(pay.findViewById(R.id.ay_pay_wx_ll));
        // Choosing WeChat with no WeChat installed is refused.
        Screens.click(pay.findViewById(R.id.ay_pay_pay_bt));
        assertEquals("请先安装微信", Screens.toast());
        // Status 1 is unpaid; it stays so after both refusals.
        assertEquals(1, order("1005").get("status").getAsInt());
        assertFalse(pay.isFinishing());

        Screens.click(pay.findViewById(R.id.ay_pay_balance_ll));
        Screens.click(pay.findViewById(R.id.ay_pay_pay_bt));
        // Status 2 is paid. The balance falls from 1000.00 to 320.00, so order 1005 costs 680.00.
        assertEquals(2, order("1005").get("status").getAsInt());
        assertEquals("320.00", Screens.text(main, R.id.ft_mine_balance_tv));
        Activity result = Screens.next(pay);
        assertEquals(PayResultActivity.class, result.getClass());
        assertEquals("1005", result.getIntent().getStringExtra("orderId"));
        assertTrue(pay.isFinishing());
    }

    /** PayActivity's balance row pays the order too. */
    @Test
    public void payScreenPaysByBalance() {
        Screens.login(TEL, "123456");
        PayActivity pay = Screens.launch(intent(PayActivity.class, orderId("1005")), PayActivity.class);
        Screens.click(pay.findViewById(R.id.ay_pay_balance_ll));
        Screens.click(pay.findViewById(R.id.ay_pay_pay_bt));
        assertEquals(2, order("1005").get("status").getAsInt());
        assertEquals(PayResultActivity.class, Screens.next(pay).getClass());
    }

    /** A balance too small is refused and the order stays unpaid. */
    @Test
    public void balanceTooSmall() {
        // A balance of 10.00 is too small for order 1005.
        server.findUser(TEL).addProperty("balance", "10.00");
        Screens.login(TEL, "123456");
        WXPayEntryActivity pay = Screens.launch(intent(WXPayEntryActivity.class, orderId("1005")), WXPayEntryActivity.class);
        Screens.click(pay.findViewById(R.id.ay_pay_balance_ll));
        Screens.click(pay.findViewById(R.id.ay_pay_pay_bt));
        assertEquals("余额不足", Screens.toast());
        assertEquals(1, order("1005").get("status").getAsInt());
        assertFalse(pay.isFinishing());
    }

    /** The result shows recommended goods; goods, orders and continue-shopping buttons. */
    @Test
    public void paymentResult() {
        Screens.login(TEL, "123456");
        Bundle b = orderId("1005");
        // type 1 is passed alongside the order id.
        b.putInt("type", 1);
        PayResultActivity result = Screens.launch(intent(PayResultActivity.class, b), PayResultActivity.class);
        GridView grid = result.findViewById(R.id.ay_pay_goods_gv);
        assertEquals(6, grid.getCount());
        // Tapping the first recommended item opens its goods detail.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals(GoodsDetailActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        Screens.click(result.findViewById(R.id.ay_pay_goon_tv));
        Intent main = shadowOf(result).getNextStartedActivity();
        // Continue shopping opens MainActivity on tab 0.
        assertEquals(0, main.getIntExtra("isShow", -1));
        Screens.click(result.findViewById(R.id.ay_pay_order_tv));
        Intent orders = shadowOf(result).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), orders.getComponent().getClassName());
        // The orders button opens OrderActivity with type 0 and finishes the result screen.
        assertEquals(0, orders.getIntExtra("type", -1));
        assertTrue(result.isFinishing());
    }

    /** A group order paid by balance offers the invitation, which goes to WeChat with its link. */
    @Test
    public void inviteFriendsToGroup() {
        Screens.login(TEL, "123456");
        // An empty teamCartId starts a new group instead of joining one.
        ConfirmOrderActivity confirm = Screens.launch(intent(ConfirmOrderActivity.class, group("")), ConfirmOrderActivity.class);
        assertEquals("99.00", Screens.text(confirm, R.id.ay_confirm_price_tv));
        Screens.click(confirm.findViewById(R.id.ay_confirm_submit_tv));
        Activity pay = Screens.next(confirm);
        Screens.click(pay.findViewById(R.id.ay_pay_balance_ll));
        Screens.click(pay.findViewById(R.id.ay_pay_pay_bt));
        Activity result = Screens.next(pay);
        // The share dialog shown on the result screen counts 1.
        assertEquals("1", text(inDialog(R.id.dialog_share_number)));
        Screens.click(inDialog(R.id.dialog_share_wx));
        assertEquals("请先安装微信", Screens.toast());

        // Installs a package under WeChat's name in the shadow package manager; the result screen
        // is relaunched with its intent so that the share dialog shows again.
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
        result = Screens.launch(result.getIntent(), PayResultActivity.class);
        Screens.click(inDialog(R.id.dialog_share_wx));
        Intent send = shadowOf(result).getNextStartedActivity();
        assertEquals("com.tencent.mm", send.getPackage());
        // The intent goes to WeChat, and its text ends with the group page link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("page/pintuan/303.html"));
        assertEquals("微信好友 分享成功", Screens.toast());
    }

    private MainActivity tab(int index) {
        MainActivity main = Screens.launch(MainActivity.class);
        // The tab layout's first child holds the tab views, so index picks one tab by position,
        // with 3 for the cart and 4 for Mine.
        Screens.click(((ViewGroup) ((ViewGroup) main.findViewById(R.id.ay_main_tab_tl)).getChildAt(0)).getChildAt(index));
        return main;
    }

    private MainActivity loggedInTab(int index) {
        Screens.login(TEL, "123456");
        return tab(index);
    }

    /**
     * The extras for buying sku 107 of goods 3 now, amount 2.
     */
    private ConfirmOrderActivity buyNow() {
        Bundle b = new Bundle();
        b.putInt("type", 1);
        b.putString("proId", "3");
        b.putString("skuId", "107");
        b.putString("amount", "2");
        return Screens.launch(intent(ConfirmOrderActivity.class, b), ConfirmOrderActivity.class);
    }

    /** The extras GroupGoodsDetailActivity passes to start or join (teamCartId) a group of team 2. */
    private static Bundle group(String teamCartId) {
        // type 3 marks a group order; an empty teamCartId starts a group, while an id joins that
        // group.
        Bundle b = new Bundle();
        b.putInt("type", 3);
        b.putString("teamId", "2");
        b.putString("teamCartId", teamCartId);
        b.putString("teamSkuId", "205");
        b.putString("amount", "1");
        return b;
    }

    /** Opens the picker of the text view, turns the wheel to item index and confirms. */
    private static void pick(Activity activity, int id, int index) {
        Screens.click(activity.findViewById(id));
        // The wheel is found in the dialog shown last, which is the picker this click opened.
        ViewGroup wheel = (ViewGroup) inDialog(R.id.dialog_area_wv);
        // Scrolls by index times the height of the first item, and the 500 ms idle lets the wheel
        // settle on that item before the confirm.
        wheel.scrollTo(0, index * ((ViewGroup) wheel.getChildAt(0)).getChildAt(0).getHeight());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Screens.click(inDialog(R.id.dialog_confirm_btn));
    }

    private static Intent intent(Class<?> cls, Bundle extras) {
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtras(extras);
    }

    private static Bundle orderId(String id) {
        Bundle b = new Bundle();
        b.putString("orderId", id);
        return b;
    }

    private static Bundle position0() {
        Bundle b = new Bundle();
        b.putInt("position", 0);
        return b;
    }

    /** Puts sku x amount in the cart of the seed user. */
    private void cart(int sku, int amount, int checked) {
        // k is the sku's server row; its goods_id is copied so the cart row points at the right
        // goods.
        JsonObject k = ShopServer.find(server.list("skus"), "id", String.valueOf(sku)), row = new JsonObject();
        // The new row takes the next free id in the cart list.
        row.addProperty("id", ShopServer.nextId(server.list("cart"), "id"));
        row.addProperty("tel", TEL);
        row.add("goods_id", k.get("goods_id"));
        row.addProperty("sku_id", sku);
        row.addProperty("amount", amount);
        row.addProperty("checked", checked);
        server.list("cart").add(row);
    }

    private JsonObject row(int id) {
        return ShopServer.find(server.list("cart"), "id", String.valueOf(id));
    }

    private JsonObject order(String bid) {
        return ShopServer.find(server.list("orders"), "bid", bid);
    }

    /** The view with the id in the dialog shown last. */
    private static View inDialog(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the newest dialog back and skips dismissed ones, so the dialog on top wins.
        for (int i = shown.size() - 1; i >= 0; i--) {
            View v = shown.get(i).isShowing() ? shown.get(i).findViewById(id) : null;
            if (v != null) return v;
        }
        throw new AssertionError("no dialog shows " + id);
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static List<String> texts(Activity activity, int id) {
        List<String> out = new ArrayList<>();
        for (View v : all(activity, id)) out.add(text(v));
        return out;
    }

    private static List<Boolean> checks(Activity activity, int id) {
        List<Boolean> out = new ArrayList<>();
        for (View v : all(activity, id)) out.add(((CheckBox) v).isChecked());
        return out;
    }

    /** Every shown view with the id in the activity's window, in layout order. */
    private static List<View> all(Activity activity, int id) {
        List<View> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), id, out);
        return out;
    }

    private static void collect(View v, int id, List<View> out) {
        // Only shown views are collected, so hidden rows and views in hidden tabs are left out;
        // children follow their parent in layout order.
        if (v.getId() == id && v.isShown()) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }
}
