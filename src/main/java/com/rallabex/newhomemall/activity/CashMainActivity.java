/*
 * Withdrawal screen that pays the user's balance out to a chosen bank card. On init it asks the
 * presenter for the cash balance, which comes back through getInfoSuc and fills balance and the
 * two balance labels. A card picked on ChooseBankActivity arrives as a ChooseCardEvent and sets
 * cardId, cardType and cardNum. The submit button checks the card and the amount, then calls
 * applyCash; applySuc posts ApplyCashEvent and closes the screen, while presenter disposables come
 * back through checkDisposable.
 */
package com.rallabex.newhomemall.activity;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.CashBalanceBean;
import com.rallabex.newhomemall.event.ApplyCashEvent;
import com.rallabex.newhomemall.event.ChooseCardEvent;
import com.rallabex.newhomemall.mvp.contract.CashMainContract;
import com.rallabex.newhomemall.mvp.presenter.CashMainPresenter;
import com.xg.xroot.utils.CashierInputFilter;
import com.xg.xroot.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CashMainActivity extends BaseMvpActivity<CashMainPresenter> implements CashMainContract.View {
    @BindView(R.id.ay_cash_money_tv)
    TextView mMoneyTv;
    @BindView(R.id.ay_cash_bank_tv)
    TextView mBankTv;
    @BindView(R.id.ay_cash_money_et)
    EditText mMoneyEt;
    @BindView(R.id.ay_cash_total_money)
    TextView mTotalMoney;


    /**
     * All three come from the last ChooseCardEvent; isInputError treats a null or empty cardId as
     * no card chosen.
     */
    private String cardId, cardType, cardNum;
    /**
     * Set only by getInfoSuc, so before that reply it is 0.0 and the all button would fill in 0.0.
     */
    private double balance;

    @Override
    protected void init() {
        super.init();
        // getMoney returns the filtered text exactly as typed, without parsing it into a number.
        InputFilter[] filters = {new CashierInputFilter()};
        mMoneyEt.setFilters(filters);
        initTitle("提现");
        mPresenter.getCashInfo(phone, sign, mContext);
    }

    @OnClick({R.id.ay_cash_detail_tv, R.id.ay_cash_bank_ll, R.id.ay_cash_all_tv, R.id.ay_cash_cash_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_cash_detail_tv://明细
                startAnimActivity(BalanceDetailActivity.class);
                break;
            case R.id.ay_cash_bank_ll://选择银行卡
                startAnimActivity(ChooseBankActivity.class);
                break;
            case R.id.ay_cash_all_tv://全部
                // String.valueOf on a double always adds a decimal part, so a balance of 100
                // becomes "100.0" in the field.
                mMoneyEt.setText(String.valueOf(balance));
                break;
            case R.id.ay_cash_cash_bt://提现
                // isInputError shows its own toast, so a failed check just leaves the screen as it
                // is and sends nothing.
                if (!isInputError())
                    mPresenter.applyCash(phone, sign, cardNum, getMoney(), mContext);
                break;
        }
    }

    public boolean isInputError() {
        if (TextUtils.isEmpty(cardId)) {
            ToastUtil.toastSystemInfo("请选择提现银行卡");
            return true;
        } else if (getMoney().isEmpty()) {
            ToastUtil.toastSystemInfo("请输入提现金额");
            return true;
        }
        return false;
    }

    @Override
    public String getMoney() {
        return kingText(mMoneyEt);
    }

    @Subscribe
    public void onEventMainThread(ChooseCardEvent event) {
        cardId = event.getCardId();
        cardType = event.getCardType();
        cardNum = event.getCardNum();

        // Keeps the last three characters for display, e.g. 6222021234 gives 234; a cardNum
        // shorter than three characters makes substring throw.
        String number = cardNum.substring(cardNum.length() - 3, cardNum.length());
        mBankTv.setText(cardType + "(尾号" + number + ")");
    }

    @Override
    public void getInfoSuc(CashBalanceBean result) {
        balance = result.getRmoney();
        mMoneyTv.setText(String.valueOf(balance));
        mTotalMoney.setText("可提现金额" + balance);
    }

    @Override
    public void applySuc(BaseBean result) {
        ToastUtil.toastSystemInfo("提现申请成功");
        EventBus.getDefault().post(new ApplyCashEvent());
        animFinish();
    }

    @Override
    protected CashMainPresenter setPresenter() {
        return new CashMainPresenter();
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_cash_main;
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }




}
