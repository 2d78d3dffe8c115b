/*
 * Menu screen offering two withdrawal routes: one opens CashMainActivity, the other
 * CashZhiActivity.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;

import butterknife.OnClick;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.base.BaseActivity;

public class CashTypeActivity extends BaseActivity {
    @Override
    protected void init() {
        super.init();
        initTitle("提现");
    }

    @OnClick({R.id.ay_cash_card_ll, R.id.ay_cash_zhi_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_cash_card_ll://银行卡提现
                // Each route is wrapped in isLoginOk, which takes the screen launch as a callback
                // instead of starting the activity directly.
                isLoginOk(() -> {
                    startAnimActivity(CashMainActivity.class);
                });
                break;
            case R.id.ay_cash_zhi_ll://支付宝提现
                isLoginOk(() -> {
                    startAnimActivity(CashZhiActivity.class);
                });
                break;
        }
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_cash_type;
    }
}
