/*
 * Shows the result of a cash-out request: init reads the "number" extra from the intent and asks
 * the presenter for the matching record. getResultSuc writes the amount, followed by fixed text,
 * and the creation date into two text views.
 */
package com.rallabex.newhomemall.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.CashResultBean;
import com.rallabex.newhomemall.mvp.contract.ZhiCashSucContract;
import com.rallabex.newhomemall.mvp.presenter.ZhiCashSucPresenter;

import io.reactivex.disposables.Disposable;

public class ZhiCashSucActivity extends BaseMvpActivity<ZhiCashSucPresenter> implements ZhiCashSucContract.View {

    @BindView(R.id.ay_cash_total_money)
    TextView mTotalMoney;
    @BindView(R.id.ay_cash_apply_time)
    TextView mApplyTime;
    private String number;

    @Override
    protected int loadLayout() {
        return R.layout.activity_zhi_cash_suc;
    }

    @Override
    protected ZhiCashSucPresenter setPresenter() {
        return new ZhiCashSucPresenter();
    }

    @Override
    protected void init() {
        super.init();
        initTitle("提现结果");
        Bundle bundle = getIntent().getExtras();
        // Without extras, number stays null and is still passed to getResult; with extras that
        // lack the "number" key, it becomes "".
        if (bundle != null) {
            number = bundle.getString("number", "");
        }
        mPresenter.getResult(phone, sign, number, mContext);
    }

    @Override
    public void getResultSuc(CashResultBean bean) {
        // The amount is concatenated as-is, so its formatting comes from the bean.
        mTotalMoney.setText(bean.getAmount() + "元提现申请已提交");
        mApplyTime.setText(bean.getCreateDate());
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }
}
