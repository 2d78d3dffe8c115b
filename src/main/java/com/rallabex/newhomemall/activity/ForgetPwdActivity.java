/*
 * Runs the first step of a password reset: the user enters a phone number, requests an SMS code
 * and submits the code for checking. The code button sends a request only when the number passes
 * CheckUtil and either no countdown is showing or the number has changed. A successful send starts
 * or restarts a 60-second CountDownTimer that rewrites the button label each second. When the
 * presenter accepts the phone and code, editPwdNextSuc opens ResetPwdActivity with both, and a
 * ResetEvent closes this screen.
 */
package com.rallabex.newhomemall.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.event.ResetEvent;
import com.rallabex.newhomemall.mvp.contract.ForgetPwdContract;
import com.rallabex.newhomemall.mvp.presenter.ForgetPwdPresenter;
import com.xg.xroot.utils.CheckUtil;
import com.xg.xroot.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;

public class ForgetPwdActivity extends BaseMvpActivity<ForgetPwdPresenter> implements ForgetPwdContract.View {
    private static String TAG = "forget";
    @BindView(R.id.ay_forget_phone_et)
    EditText mPhoneEt;
    @BindView(R.id.ay_forget_code_tv)
    TextView mCodeTv;
    @BindView(R.id.ay_forget_code_et)
    EditText mCodeEt;
    @BindView(R.id.ay_forget_next_bt)
    Button mNextBt;
    private CountDownTimer timer;
    /**
     * Phone number of the last code request; entering a different number bypasses the wait.
     */
    private String temp = "";
    /**
     * Seconds shown in the countdown label, reset to 60 in onFinish.
     */
    private int time = 60;  //60秒

    @Override
    protected void init() {
        super.init();
        initTitle("忘记密码");

    }

    @Subscribe
    public void onEventMainThread(ResetEvent event) {
        animFinish();
    }


    @Override
    protected ForgetPwdPresenter setPresenter() {
        return new ForgetPwdPresenter();
    }

    @Override
    public void getSmsCodeSuc(BaseBean data) {
        // The timer is built once and reused. Because onFinish resets time to 60, each start
        // counts the label down again from 59.
        if (timer == null) {
            timer = new CountDownTimer(60000, 1000) {
                //60秒
                @Override
                public void onTick(long l) {
                    time--;
                    mCodeTv.setText(time + "s后重新发送");
                }

                @Override
                public void onFinish() {
                    time = 60;
                    mCodeTv.setText("获取验证码");
                }
            }.start();
        } else {
            timer.start();
        }
    }

    @Override
    public void editPwdNextSuc(BaseBean data) {
        Bundle bundle = new Bundle();
        bundle.putString("phone", getPhone());
        bundle.putString("code", getCode());
        startAnimActivity(ResetPwdActivity.class, bundle);
    }

    @OnClick({R.id.ay_forget_code_tv, R.id.ay_forget_next_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_forget_code_tv:    //验证码
                if (!CheckUtil.isPhone(mPhoneEt)) {
                    return;
                }
                //这里验证码已经发了要等一段时间再发
                if (getCodeText().contains("验证码") || !temp.equals(getPhone())) {
                } else {
                    ToastUtil.toastSystemInfo("验证码已发送，请稍等");
                    return;
                }
                // Calling onFinish by hand resets time and the label before cancel stops the
                // running countdown, so the next start begins cleanly at 60.
                if (timer != null) {
                    timer.onFinish();
                    timer.cancel();
                }
                temp = getPhone();
                mPresenter.getSmsCode(getPhone(), mContext);
                break;
            case R.id.ay_forget_next_bt:    //下一步
                if (isInputError()) {
                    return;
                }
                //下一步是验证手机号和验证码
                mPresenter.editPwdNext(getPhone(), getCode(), mContext);
                break;
        }
    }

    private boolean isInputError() {
        if (!CheckUtil.isPhone(mPhoneEt)) {
            return true;
        } else if (getCode().isEmpty()) {
            ToastUtil.toastSystemInfo("请输入验证码");
            return true;
        }
        return false;
    }

    @Override
    public String getPhone() {
        return kingText(mPhoneEt);
    }

    @Override
    public String getCode() {
        return kingText(mCodeEt);
    }

    @Override
    public String getCodeText() {
        return kingText(mCodeTv);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from writing to mCodeTv after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
