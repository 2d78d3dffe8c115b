/*
 * Withdrawal screen that sends the balance to an account given by a name and an account number.
 * init fetches details through getZhiDetail, and getInfoSuc stores the balance, shows it, and
 * pre-fills the name and account when the server returns them. Submitting checks name, account and
 * amount in that order, then calls applyCash. applySuc posts ApplyCashEvent, opens
 * ZhiCashSucActivity with the returned number, and closes this screen.
 */
package com.rallabex.newhomemall.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.ZhiCashBean;
import com.rallabex.newhomemall.bean.ZhiDetailBean;
import com.rallabex.newhomemall.event.ApplyCashEvent;
import com.rallabex.newhomemall.mvp.contract.CashZhiContract;
import com.rallabex.newhomemall.mvp.presenter.CashZhiPresenter;
import com.xg.xroot.utils.CashierInputFilter;
import com.xg.xroot.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class CashZhiActivity extends BaseMvpActivity<CashZhiPresenter> implements CashZhiContract.View {
    @BindView(R.id.ay_cash_money_tv)
    TextView mMoneyTv;
    @BindView(R.id.ay_cash_name_et)
    EditText mNameEt;
    @BindView(R.id.ay_cash_zhi_et)
    EditText mZhiEt;
    @BindView(R.id.ay_cash_money_et)
    EditText mMoneyEt;
    @BindView(R.id.ay_cash_total_money)
    TextView mTotalMoney;

    /**
     * 0.0 until getInfoSuc runs; the all button copies it into the amount field.
     */
    private double balance;

    @Override
    protected void init() {
        super.init();
        // getMoney returns the text of this filtered field unparsed.
        InputFilter[] filters = {new CashierInputFilter()};
        mMoneyEt.setFilters(filters);
        initTitle("提现支付宝");
        mPresenter.getZhiDetail(phone, sign, mContext);
    }

    @OnClick({R.id.ay_cash_detail_tv, R.id.ay_cash_all_tv, R.id.ay_cash_cash_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_cash_detail_tv://明细
                startAnimActivity(BalanceDetailActivity.class);
                break;
            case R.id.ay_cash_all_tv://提现全部
                // String.valueOf on a double always yields a decimal part, so 50 shows as "50.0".
                mMoneyEt.setText(String.valueOf(balance));
                break;
            case R.id.ay_cash_cash_bt://提现申请
                if (!isInputError())
                 mPresenter.applyCash(phone, sign,kingText(mNameEt), kingText(mZhiEt), getMoney(), mContext);
                break;
        }
    }

    public boolean isInputError() {
        // Checks run in the order name, account, amount and stop at the first empty one, so each
        // press shows at most one toast.
        if (kingText(mNameEt).isEmpty()) {
            ToastUtil.toastSystemInfo("请输入真实姓名");
            return true;
        } else if (kingText(mZhiEt).isEmpty()) {
            ToastUtil.toastSystemInfo("请输入支付宝账号");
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

    @Override
    public void getInfoSuc(ZhiDetailBean result) {
        balance = result.getRmoney();
        // An empty or missing value leaves whatever the user already typed in place.
        if (!TextUtils.isEmpty(result.getPayee_real_name()))
            mNameEt.setText(result.getPayee_real_name());
        if (!TextUtils.isEmpty(result.getAlipay_account()))
            mZhiEt.setText(result.getAlipay_account());
        mMoneyTv.setText(String.valueOf(balance));
        mTotalMoney.setText("可提现金额" + balance);
    }

    @Override
    public void applySuc(ZhiCashBean result) {
        EventBus.getDefault().post(new ApplyCashEvent());
        Bundle bundle = new Bundle();
        // Passed to the success screen under the key "number", which that screen must read with
        // the same key.
        bundle.putString("number", result.getOut_biz_no());
        startAnimActivity(ZhiCashSucActivity.class, bundle);
        // The success screen starts before this one finishes, so pressing back there skips this
        // form.
        animFinish();
    }

    @Override
    protected CashZhiPresenter setPresenter() {
        return new CashZhiPresenter();
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_cash_zhi;
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }
}
