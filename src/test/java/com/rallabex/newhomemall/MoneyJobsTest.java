/*
 * Drives the app's money screens end to end under Robolectric against an in-process ShopServer,
 * with one logged-in user whose balance starts at 1000. Each test gets a fresh server and login in
 * setUp. It then either walks from the Mine tab through fromMine, cashType and cardCash, or
 * launches a screen directly with Screens.launch. Afterwards it checks view text, toasts, list
 * sizes and the server's stored records. The private helpers tap list rows, count adapters and
 * read row text; those that tap return the next started activity, so tests chain screens in the
 * order a user would.
 */
package com.rallabex.newhomemall;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.rallabex.newhomemall.activity.BalanceDetailActivity;
import com.rallabex.newhomemall.activity.BankCodeActivity;
import com.rallabex.newhomemall.activity.BankNumberActivity;
import com.rallabex.newhomemall.activity.BankPhoneActivity;
import com.rallabex.newhomemall.activity.CashMainActivity;
import com.rallabex.newhomemall.activity.CashZhiActivity;
import com.rallabex.newhomemall.activity.ChooseBankActivity;
import com.rallabex.newhomemall.activity.MainActivity;
import com.rallabex.newhomemall.activity.MoneyDetailActivity;
import com.rallabex.newhomemall.activity.MoneyThreeThreeActivity;
import com.rallabex.newhomemall.activity.MoneyThreeTwoActivity;
import com.rallabex.newhomemall.activity.MoneyTotalActivity;
import com.rallabex.newhomemall.activity.MoneyTwoTwoActivity;
import com.rallabex.newhomemall.activity.ShareActivity;
import com.rallabex.newhomemall.activity.ZhiCashSucActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

import static com.rallabex.newhomemall.Screens.click;
import static com.rallabex.newhomemall.Screens.text;
import static com.rallabex.newhomemall.Screens.toast;
import static com.rallabex.newhomemall.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Promotion, invitation code, withdrawals, balance detail, bank cards. */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {

    /**
     * Fresh for each test from Screens.server(). The tests read balances, SMS codes and card lists
     * straight from its store to check what the screens sent.
     */
    private ShopServer server;
    /**
     * Set by fromMine and kept so withdrawToBankCard can read the Mine tab's balance after the
     * cash screen has finished.
     */
    private MainActivity main;

    /**
     * The phone number logged in here is the one the tests later pass to findUser and lastSmsCode,
     * so all server checks look at this user.
     */
    @Before
    public void setUp() {
        server = Screens.server();
        Screens.login("13800000000", "123456");
    }

    /** Overview, a direct referral's income, an agent's team down to a member, income detail. */
    @Test
    public void myPromotion() {
        // The totals and income figures come from the server's seeded data for this user. The
        // first row of the default list opens the direct-referral screen, which lists two entries.
        Activity total = fromMine(R.id.ft_mine_share_ll);
        assertEquals(MoneyTotalActivity.class, total.getClass());
        assertEquals("6", text(total, R.id.ay_money_person_total));
        assertEquals("(直推2人,代理商1人)", text(total, R.id.ay_money_person_num));
        assertEquals("280.00", text(total, R.id.ay_money_money_tv));
        assertEquals("累计收入450.00元", text(total, R.id.ay_money_total_money));
        // item taps the given row of the default money list and returns the screen that tap
        // started.
        Activity two = item(total, 0);
        assertEquals(MoneyTwoTwoActivity.class, two.getClass());
        assertEquals(2, count(two));

        // Tapping the class switch changes what the same list view holds, so count(total) falls to
        // one agent row before the team screen is opened from it.
        click(total.findViewById(R.id.ay_money_class_ll));
        assertEquals(1, count(total));
        Activity team = item(total, 0);
        assertEquals(MoneyThreeTwoActivity.class, team.getClass());
        assertEquals(4, count(team));
        // Row 1 of the team list, not row 0, is the member opened here; that member's screen lists
        // one entry.
        Activity member = item(team, 1);
        assertEquals(MoneyThreeThreeActivity.class, member.getClass());
        assertEquals(1, count(member));

        click(total.findViewById(R.id.ay_money_detail_tv));
        Activity detail = Screens.next(total);
        assertEquals(MoneyDetailActivity.class, detail.getClass());
        assertEquals(3, count(detail));
    }

    /** My invitation code, shared to WeChat through the share dialog. */
    @Test
    public void shareMyInvitationCode() {
        // Registers a package under this name with Robolectric's package manager before the share
        // screen opens. The dialog's tap is then expected to start an ACTION_SEND intent.
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
        Activity share = fromMine(R.id.ft_mine_code_ll);
        assertEquals(ShareActivity.class, share.getClass());
        assertEquals("NH000001", text(share, R.id.ay_share_code_tv));

        click(share.findViewById(R.id.ay_share_share_tv));
        // Takes the share dialog as the first fragment of the support fragment manager, which
        // holds only while the share screen has added no other fragment before it.
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) share).getSupportFragmentManager().getFragments().get(0);
        click(dialog.getView().findViewById(R.id.dialog_share_wx));
        // Robolectric records the started intent without running it, so the assertions read its
        // action and its text extra, which must contain the invitation code.
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("NH000001"));
        assertEquals("分享成功", toast());
    }

    /** Withdraw to a bank card picked from my cards; the Mine tab shows the lower balance. */
    @Test
    public void withdrawToBankCard() {
        Activity cash = cardCash();
        // The cash screen shows the raw balance as 1000.0, while the server stores and the Mine
        // tab shows it with two decimals.
        assertEquals("1000.0", text(cash, R.id.ay_cash_money_tv));
        // Position 1 is the second of the two cards the user already has, so the picked bank text
        // must match that card.
        pickCard(cash, 1);
        assertEquals("中国工商银行(尾号123)", text(cash, R.id.ay_cash_bank_tv));
        type(cash.findViewById(R.id.ay_cash_money_et), "100");
        click(cash.findViewById(R.id.ay_cash_cash_bt));
        assertEquals("提现申请成功", toast());
        // The screen finishes on success. The server balance becomes 1000 - 100 = 900.00, and the
        // Mine tab kept in main shows the same value.
        assertTrue(cash.isFinishing());
        assertEquals("900.00", ShopServer.str(server.findUser("13800000000"), "balance"));
        assertEquals("900.00", text(main, R.id.ft_mine_balance_tv));
    }

    /** Withdraw to Alipay and see the result. */
    @Test
    public void withdrawToAlipay() {
        // cashType opens the withdrawal-type screen from Mine and taps the Alipay row;
        // Screens.next then yields the screen that tap started.
        Activity zhi = Screens.next(cashType(R.id.ay_cash_zhi_ll));
        assertEquals(CashZhiActivity.class, zhi.getClass());
        type(zhi.findViewById(R.id.ay_cash_name_et), "陈小新");
        type(zhi.findViewById(R.id.ay_cash_zhi_et), "xiaoxin@example.com");
        type(zhi.findViewById(R.id.ay_cash_money_et), "50");
        click(zhi.findViewById(R.id.ay_cash_cash_bt));
        Activity result = Screens.next(zhi);
        assertEquals(ZhiCashSucActivity.class, result.getClass());
        // The typed 50 comes back in the result text formatted with two decimals, 50.00.
        assertEquals("50.00元提现申请已提交", text(result, R.id.ay_cash_total_money));
    }

    /** The balance details from the withdrawal screen. */
    @Test
    public void balanceDetails() {
        Activity cash = cardCash();
        click(cash.findViewById(R.id.ay_cash_detail_tv));
        Activity detail = Screens.next(cash);
        assertEquals(BalanceDetailActivity.class, detail.getClass());
        // Three existing balance records are listed. Row 0 is the newest and shows the balance
        // after it, ¥ 1000.00.
        assertEquals(3, count(detail, R.id.ay_balance_list_lv));
        assertEquals("¥ 1000.00", row(detail, R.id.ay_balance_list_lv, 0, R.id.item_balance_balance_tv));
    }

    /** Bind a new card with name, number, bank and SMS code; the card list shows it. */
    @Test
    public void bindBankCard() {
        // The binding chain is choose bank, card number, bank and branch, then SMS code. Each
        // step's activity is the one the previous step started.
        Activity cash = cardCash();
        click(cash.findViewById(R.id.ay_cash_bank_ll));
        Activity choose = Screens.next(cash);
        click(choose.findViewById(R.id.ay_choose_add_ll));
        Activity number = Screens.next(choose);
        assertEquals(BankNumberActivity.class, number.getClass());
        type(number.findViewById(R.id.ay_bank_name_et), "陈小新");
        type(number.findViewById(R.id.ay_bank_number_et), "6214830000001234");
        click(number.findViewById(R.id.ay_bank_next_bt));
        Activity phone = Screens.next(number);
        // The bank name is derived from the typed card number. This number is recognised, while
        // the one tried in cardBindingRefusals is refused on launch.
        assertEquals("招商银行", text(phone, R.id.ay_bank_bank_tv));
        type(phone.findViewById(R.id.ay_bank_bank_et), "北京东城支行");
        click(phone.findViewById(R.id.ay_bank_next_bt));
        Activity code = Screens.next(phone);
        assertEquals(BankCodeActivity.class, code.getClass());
        // Tapping the send view makes the server record an SMS code for the user, which
        // lastSmsCode then returns. The code must therefore be requested before it is read and
        // typed.
        click(code.findViewById(R.id.ay_bank_code_tv));
        type(code.findViewById(R.id.ay_bank_code_et), server.lastSmsCode("13800000000"));
        click(code.findViewById(R.id.ay_bank_next_bt));
        assertEquals("添加成功", toast());
        // On success all three binding steps finish, leaving the choose screen on top with its
        // list grown from two cards to three.
        assertTrue(code.isFinishing() && phone.isFinishing() && number.isFinishing());
        assertEquals(3, count(choose, R.id.ay_choose_list_lv));
    }

    /** Refusals: no card, no amount, more than the balance, nothing; the balance stays. */
    @Test
    public void withdrawalRefusals() {
        // Launched directly, so no card is picked yet. Each tap then exercises one refusal, in the
        // order the screen checks them: no card, empty amount, an amount above the balance, and
        // zero.
        CashMainActivity cash = Screens.launch(CashMainActivity.class);
        click(cash.findViewById(R.id.ay_cash_cash_bt));
        assertEquals("请选择提现银行卡", toast());
        pickCard(cash, 0);
        click(cash.findViewById(R.id.ay_cash_cash_bt));
        assertEquals("请输入提现金额", toast());
        // 1000.01 is one cent, the smallest two-decimal step, above the 1000.00 balance.
        type(cash.findViewById(R.id.ay_cash_money_et), "1000.01");
        click(cash.findViewById(R.id.ay_cash_cash_bt));
        assertEquals("可提现金额不足", toast());
        type(cash.findViewById(R.id.ay_cash_money_et), "0");
        click(cash.findViewById(R.id.ay_cash_cash_bt));
        assertEquals("请输入正确的提现金额", toast());
        // None of the refused attempts changed the server, so the balance is still the starting
        // 1000.00.
        assertEquals("1000.00", ShopServer.str(server.findUser("13800000000"), "balance"));
    }

    /** The amount takes at most two decimals; "全部" fills the balance. */
    @Test
    public void moneyInputKeepsTwoDecimals() {
        // type sets 12.34; appending a third decimal digit is dropped, so the text stays as typed.
        CashZhiActivity zhi = Screens.launch(CashZhiActivity.class);
        EditText money = zhi.findViewById(R.id.ay_cash_money_et);
        type(money, "12.34");
        money.getText().append("5");
        assertEquals("12.34", money.getText().toString());
        // The all-balance tap fills in the raw balance string 1000.0, not the two-decimal form.
        click(zhi.findViewById(R.id.ay_cash_all_tv));
        assertEquals("1000.0", money.getText().toString());
    }

    /** A withdrawal lowers the balance, shows in the detail, and its payee is prefilled next time. */
    @Test
    public void withdrawalLowersTheBalanceAndShowsInTheDetail() {
        // Withdrawing 30.5 from 1000 leaves 969.5. The relaunched screen shows that raw value and
        // prefills the payee account from the previous withdrawal.
        CashZhiActivity zhi = Screens.launch(CashZhiActivity.class);
        type(zhi.findViewById(R.id.ay_cash_name_et), "陈小新");
        type(zhi.findViewById(R.id.ay_cash_zhi_et), "xiaoxin@example.com");
        type(zhi.findViewById(R.id.ay_cash_money_et), "30.5");
        click(zhi.findViewById(R.id.ay_cash_cash_bt));
        zhi = Screens.launch(CashZhiActivity.class);
        assertEquals("969.5", text(zhi, R.id.ay_cash_money_tv));
        assertEquals("xiaoxin@example.com", text(zhi, R.id.ay_cash_zhi_et));
        click(zhi.findViewById(R.id.ay_cash_detail_tv));
        Activity detail = Screens.next(zhi);
        // The detail gains a fourth record at row 0, with price -30.50 and balance ¥ 969.50, both
        // formatted with two decimals.
        assertEquals(4, count(detail, R.id.ay_balance_list_lv));
        assertEquals("-30.50", row(detail, R.id.ay_balance_list_lv, 0, R.id.item_balance_price_tv));
        assertEquals("¥ 969.50", row(detail, R.id.ay_balance_list_lv, 0, R.id.item_balance_balance_tv));
    }

    /** Empty fields, an unknown card number (no going on with it), a resend in the countdown, a wrong SMS code. */
    @Test
    public void cardBindingRefusals() {
        // Each part launches its own step directly with cardIntent's extras, so a step's refusals
        // are checked without passing the steps before it.
        BankNumberActivity number = Screens.launch(BankNumberActivity.class);
        click(number.findViewById(R.id.ay_bank_next_bt));
        assertEquals("请输入姓名", toast());
        type(number.findViewById(R.id.ay_bank_name_et), "陈小新");
        click(number.findViewById(R.id.ay_bank_next_bt));
        assertEquals("请输入卡号", toast());

        // This number is not recognised. The screen toasts on launch and leaves the bank name
        // empty, and even with a branch typed, tapping next starts no screen.
        Activity phone = Screens.launch(cardIntent(BankPhoneActivity.class).putExtra("number", "6200000000001234"), BankPhoneActivity.class);
        assertEquals("暂不支持该银行卡", toast());
        assertEquals("", text(phone, R.id.ay_bank_bank_tv));
        type(phone.findViewById(R.id.ay_bank_bank_et), "北京东城支行");
        click(phone.findViewById(R.id.ay_bank_next_bt));
        assertNull(shadowOf(phone).getNextStartedActivity());
        // This number is known, but no branch is typed, so next is refused with a toast.
        phone = Screens.launch(cardIntent(BankPhoneActivity.class).putExtra("number", "6214830000001234"), BankPhoneActivity.class);
        click(phone.findViewById(R.id.ay_bank_next_bt));
        assertEquals("请输入开户行", toast());

        Activity code = Screens.launch(cardIntent(BankCodeActivity.class).putExtra("number", "6214830000001234")
                .putExtra("bankName", "北京东城支行"), BankCodeActivity.class);
        click(code.findViewById(R.id.ay_bank_next_bt));
        assertEquals("请输入验证码", toast());
        // The second tap comes during the first tap's countdown, so it only shows the wait toast.
        click(code.findViewById(R.id.ay_bank_code_tv));
        click(code.findViewById(R.id.ay_bank_code_tv));
        assertEquals("验证码已发送，请稍等", toast());
        // Whatever code was sent, the typed one differs from it: 111111 if the sent code is
        // 000000, otherwise 000000.
        String sent = server.lastSmsCode("13800000000");
        type(code.findViewById(R.id.ay_bank_code_et), sent.equals("000000") ? "111111" : "000000");
        click(code.findViewById(R.id.ay_bank_next_bt));
        assertEquals("验证码错误", toast());
        // The user still has only the two existing cards, since no refused step stored one.
        assertEquals(2, server.list("cards").size());
    }

    /** Opens the Mine tab and taps the entry with that id; returns the screen it opens. */
    private Activity fromMine(int id) {
        // isShow 4 opens MainActivity on the Mine tab; the activity is kept in main for later
        // balance checks.
        main = Screens.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("isShow", 4),
                MainActivity.class);
        // Waits until the Mine tab shows the balance loaded from the server before tapping, so the
        // opened screen and later comparisons see the loaded user.
        Screens.waitFor(() -> "1000.00".equals(text(main, R.id.ft_mine_balance_tv)));
        click(main.findViewById(id));
        return Screens.next(main);
    }

    /**
     * Returns the type screen itself, not the screen the tapped row started, so callers call
     * Screens.next on the result.
     */
    private Activity cashType(int row) {
        Activity type = fromMine(R.id.ft_mine_cash_tv);
        click(type.findViewById(row));
        return type;
    }

    /**
     * Opens the bank-card withdrawal screen via the card row of the type screen and checks its
     * class.
     */
    private Activity cardCash() {
        Activity cash = Screens.next(cashType(R.id.ay_cash_card_ll));
        assertEquals(CashMainActivity.class, cash.getClass());
        return cash;
    }

    /**
     * Checks that the choose screen lists the two existing cards, taps the row at position, and
     * expects the choose screen to finish so the pick returns to cash.
     */
    private static void pickCard(Activity cash, int position) {
        click(cash.findViewById(R.id.ay_cash_bank_ll));
        Activity choose = Screens.next(cash);
        assertEquals(ChooseBankActivity.class, choose.getClass());
        assertEquals(2, count(choose, R.id.ay_choose_list_lv));
        item(choose, R.id.ay_choose_list_lv, position);
        assertTrue(choose.isFinishing());
    }

    /**
     * The name and phone extras the card-binding steps receive; tests add number and bankName for
     * the later steps.
     */
    private static Intent cardIntent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("name", "陈小新").putExtra("phone", "13800000000");
    }

    /**
     * Uses the default money list id, shared by the promotion screens.
     */
    private static Activity item(Activity a, int position) {
        return item(a, R.id.ay_money_list_lv, position);
    }

    /** Taps the row of the list; returns the screen it opens (or null). */
    private static Activity item(Activity a, int list, int position) {
        ListView lv = a.findViewById(list);
        // The row view is built from the adapter rather than taken from the laid-out list, and
        // position doubles as the row id. settle lets posted work run before the started activity
        // is read.
        lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, position);
        Screens.settle();
        return Screens.next(a);
    }

    private static int count(Activity a) {
        return count(a, R.id.ay_money_list_lv);
    }

    private static int count(Activity a, int list) {
        ListView lv = a.findViewById(list);
        // A list whose adapter is not set yet counts as zero rows instead of throwing.
        return lv.getAdapter() == null ? 0 : lv.getAdapter().getCount();
    }

    /**
     * Builds a fresh row view at position and reads the TextView with that id, so it works for
     * rows not laid out on screen.
     */
    private static String row(Activity a, int list, int position, int id) {
        ListView lv = a.findViewById(list);
        return ((TextView) lv.getAdapter().getView(position, null, lv).findViewById(id)).getText().toString();
    }
}
