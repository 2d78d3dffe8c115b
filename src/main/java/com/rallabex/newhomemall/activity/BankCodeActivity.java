/*
 * Last step of adding a bank card: takes the phone, holder name, bank name and card number passed
 * from the previous screen, lets the user request a verification code, then submits everything to
 * save the card. The code label is both the resend button and the countdown display, and its
 * current text is how a tap decides whether a countdown is running. After a successful save, an
 * AddCardEvent is posted, which the earlier card-entry screens subscribe to and close on, and then
 * this screen finishes.
 */
package com.rallabex.newhomemall.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.event.AddCardEvent;
import com.rallabex.newhomemall.mvp.contract.BankCodeContract;
import com.rallabex.newhomemall.mvp.presenter.BankCodePresenter;
import com.xg.xroot.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 *  输入验证码
 */
public class BankCodeActivity extends BaseMvpActivity<BankCodePresenter> implements BankCodeContract.View {

    @BindView(R.id.ay_bank_phone_tv)
    TextView mPhoneTv;
    @BindView(R.id.ay_bank_code_et)
    EditText mCodeEt;
    @BindView(R.id.ay_bank_code_tv)
    TextView mCodeTv;

    /**
     * Read from the intent extras. Each one defaults to an empty string when its key is missing,
     * but stays null if there are no extras at all.
     */
    private String cardPhone,name,bankName,cardNumber;

    private CountDownTimer timer;
    //倒计时
    private int time=60;
    @Override
    protected void init() {
        super.init();
        initTitle("绑定银行卡");
        Bundle extras = getIntent().getExtras();
        if (extras!=null){
            cardPhone = extras.getString("phone","");
            name = extras.getString("name","");
            bankName = extras.getString("bankName","");
            cardNumber = extras.getString("number","");
        }
        mPhoneTv.setText("发送验证码到:"+cardPhone);
    }

    @Override
    public void getCodeSuc(BaseBean bean) {
        // Created on the first successful request and only restarted after that, so a single timer
        // object serves every resend.
        if (timer==null){
            // Runs for 60 s with 1 s ticks, and each tick lowers time and writes it into the
            // label. For example, the first tick shows 59.
            timer = new CountDownTimer(60*1000,1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    time--;
                    mCodeTv.setText(time+"s后重新发送");
                }

                @Override
                public void onFinish() {
                    time=60;
                    mCodeTv.setText("获取验证码");
                }
            }.start();
        }else {
            timer.start();
        }
    }

    @Override
    public void saveCardSuc(BaseBean bean) {
        EventBus.getDefault().post(new AddCardEvent());
        ToastUtil.toastSystemInfo("添加成功");
        animFinish();
    }

    @Override
    public String getCodeText() {
        return kingText(mCodeTv);
    }

    @Override
    public String getCode() {
        return kingText(mCodeEt);
    }

    @OnClick({R.id.ay_bank_code_tv, R.id.ay_bank_next_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_bank_code_tv:
                // During a countdown the label shows the seconds text, which lacks 验证码, so a tap
                // only shows a toast. Once onFinish restores the label, a tap asks for a new code.
                if (getCodeText().contains("验证码")){
                    if (timer!=null){
                        // Resets time to 60 and restores the label before stopping the timer, so
                        // the next successful request counts down from 60 again.
                        timer.onFinish();
                        timer.cancel();
                    }
                    mPresenter.getBankCode(phone,sign,mContext);
                } else ToastUtil.toastSystemInfo("验证码已发送，请稍等");
                break;
            case R.id.ay_bank_next_bt:
                // Only an empty code is rejected here. The code is sent together with the card
                // number, bank name and holder name from the earlier screens.
                if (getCode().isEmpty()) ToastUtil.toastSystemInfo("请输入验证码");
                else mPresenter.saveCard(phone,sign,getCode(),cardNumber,bankName,name,mContext);
                break;
        }
    }

    @Override
    protected BankCodePresenter setPresenter() {
        return new BankCodePresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_bank_code;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops later ticks from writing to the label after the activity has gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
