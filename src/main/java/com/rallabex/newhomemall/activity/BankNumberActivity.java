/*
 * First step of adding a bank card: collects the holder name and card number, checks that neither
 * is empty, and passes them as the "name" and "number" extras to BankPhoneActivity. This screen
 * stays open behind the later steps and closes when an AddCardEvent arrives after the card has
 * been saved.
 */
package com.rallabex.newhomemall.activity;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.base.BaseActivity;
import com.rallabex.newhomemall.event.AddCardEvent;
import com.xg.xroot.utils.ToastUtil;

import org.greenrobot.eventbus.Subscribe;

/**
 *  输入银行卡信息
 */
public class BankNumberActivity extends BaseActivity {

    @BindView(R.id.ay_bank_name_et)
    EditText mNameEt;
    @BindView(R.id.ay_bank_number_et)
    EditText mNumberEt;

    @Override
    protected void init() {
        super.init();
        initTitle("绑定银行卡");
    }

    /**
     * Called by EventBus when an AddCardEvent is posted, as BankCodeActivity does after a
     * successful save, and closes this screen.
     */
    @Subscribe
    public void onEventMainThread(AddCardEvent addCardEvent){
        animFinish();
    }

    @OnClick(R.id.ay_bank_next_bt)
    public void onViewClicked() {
        if (!isInputError()){
            Bundle bundle = new Bundle();
            bundle.putString("name",getName());
            bundle.putString("number",getCardNum());
            startAnimActivity(BankPhoneActivity.class,bundle);
        }
    }

    private String getName(){
        return kingText(mNameEt);
    }

    private String getCardNum(){
        return kingText(mNumberEt);
    }

    /**
     * Checks the name before the number and stops at the first empty one, so only one toast is
     * shown per tap.
     */
    private boolean isInputError() {
        if (getName().isEmpty()){
            ToastUtil.toastSystemInfo("请输入姓名");
            return true;
        }
        if (getCardNum().isEmpty()){
            ToastUtil.toastSystemInfo("请输入卡号");
            return true;
        }
        return false;
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_bank_number;
    }
}
