/*
 * Registers an account in two round trips through RegisterPresenter. Tapping the code text
 * validates the phone and requests an SMS code, and success starts a 60-second countdown on that
 * same text. The register button sends phone, password and code after local checks. The countdown
 * text doubles as state: while it lacks 验证码 and the phone matches the last one sent to, a new
 * request is refused. The timer is built once, restarted afterwards and cancelled in onDestroy.
 */
package com.rallabex.newhomemall.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.mvp.contract.RegisterContract;
import com.rallabex.newhomemall.mvp.presenter.RegisterPresenter;
import com.xg.xroot.utils.CheckUtil;
import com.xg.xroot.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

/**
 * 注册: phone, SMS code (60 s countdown as on ForgetPwdActivity) and password.
 */
public class RegisterActivity extends BaseMvpActivity<RegisterPresenter> implements RegisterContract.View {
    @BindView(R.id.ay_register_phone_et)
    EditText mPhoneEt;
    @BindView(R.id.ay_register_code_et)
    EditText mCodeEt;
    @BindView(R.id.ay_register_code_tv)
    TextView mCodeTv;
    @BindView(R.id.ay_register_pwd_et)
    EditText mPwdEt;
    /**
     * Created on the first successful SMS request and reused afterwards; it stays null until then.
     */
    private CountDownTimer timer;
    /**
     * Phone number of the last code request, compared with the current input to block a repeat
     * request to the same number during the countdown.
     */
    private String temp = "";
    /**
     * Seconds shown in the countdown. onTick decrements it before display, so the first tick shows
     * 59s, and onFinish restores 60.
     */
    private int time = 60;  //60秒

    @Override
    protected int loadLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected RegisterPresenter setPresenter() {
        return new RegisterPresenter();
    }

    @Override
    protected void init() {
        super.init();
        initTitle("注册");
    }

    @Override
    public void getSmsCodeSuc(BaseBean baseBean) {
        if (timer == null) {
            // 60000 ms in total with 1000 ms ticks, so there are up to sixty onTick calls, each
            // decrementing time and rewriting the label.
            timer = new CountDownTimer(60000, 1000) {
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
            // Reuse path. onViewClicked calls onFinish before each request, which puts time back
            // to 60, so the restarted countdown begins again from 60.
            timer.start();
        }
    }

    @Override
    public void registerSuc(BaseBean baseBean) {
        ToastUtil.toastSystemInfo("注册成功");
        animFinish();
    }

    @OnClick({R.id.ay_register_code_tv, R.id.ay_register_register_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_register_code_tv:    //验证码
                if (!CheckUtil.isPhone(mPhoneEt)) {
                    return;
                }
                //这里验证码已经发了要等一段时间再发
                if (!getCodeText().contains("验证码") && temp.equals(getPhone())) {
                    ToastUtil.toastSystemInfo("验证码已发送，请稍等");
                    return;
                }
                // Calling onFinish by hand resets time and the label, because cancel alone leaves
                // the last countdown text showing. For example, a different phone typed
                // mid-countdown passes the check above, and this reset lets its countdown start
                // fresh.
                if (timer != null) {
                    timer.onFinish();
                    timer.cancel();
                }
                // Recorded when the request is sent, before any reply arrives.
                temp = getPhone();
                mPresenter.getSmsCode(getPhone(), mContext);
                break;
            case R.id.ay_register_register_bt:    //注册
                if (isInputError()) {
                    return;
                }
                // ApiService.register takes tel, pwd, verCode in this order.
                mPresenter.register(getPhone(), getPwd(), getCode(), mContext);
                break;
        }
    }

    /**
     * Checks phone, code and password in that order and stops at the first failure, so at most one
     * message is shown per tap.
     */
    private boolean isInputError() {
        if (!CheckUtil.isPhone(mPhoneEt)) {
            return true;
        } else if (getCode().isEmpty()) {
            ToastUtil.toastSystemInfo("请输入验证码");
            return true;
        } else if (getPwd().isEmpty()) {
            ToastUtil.toastSystemInfo("请输入密码");
            return true;
        }
        return false;
    }

    @Override
    public String getCode() {
        return kingText(mCodeEt);
    }

    @Override
    public String getPhone() {
        return kingText(mPhoneEt);
    }

    @Override
    public String getPwd() {
        return kingText(mPwdEt);
    }

    @Override
    public String getCodeText() {
        return kingText(mCodeTv);
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from writing to mCodeTv after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
