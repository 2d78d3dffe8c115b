/*
 * Checks that the new password is non-empty and typed the same way twice, then asks
 * ResetPwdPresenter to reset it with the phone and code taken from the intent. Success shows a
 * toast, posts the event and closes the screen.
 */
package com.rallabex.newhomemall.activity;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.event.ResetEvent;
import com.rallabex.newhomemall.mvp.contract.ResetPwdContract;
import com.rallabex.newhomemall.mvp.presenter.ResetPwdPresenter;
import com.xg.xroot.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * Second step of a password reset: the new password twice, sent with the "phone" and "code"
 * extras from ForgetPwdActivity, which closes on the ResetEvent posted on success.
 */
public class ResetPwdActivity extends BaseMvpActivity<ResetPwdPresenter> implements ResetPwdContract.View {
    @BindView(R.id.ay_reset_pwd_et)
    EditText mPwdEt;
    @BindView(R.id.ay_reset_re_pwd_et)
    EditText mRePwdEt;

    /**
     * Both default to empty strings, so a start without extras still sends a request, with empty
     * phone and code.
     */
    private String tel = "";
    private String code = "";

    @Override
    protected int loadLayout() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    protected ResetPwdPresenter setPresenter() {
        return new ResetPwdPresenter();
    }

    @Override
    protected void init() {
        super.init();
        initTitle("重置密码");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            tel = bundle.getString("phone", "");
            code = bundle.getString("code", "");
        }
    }

    @OnClick(R.id.ay_reset_confirm_bt)
    public void onViewClicked() {
        // An empty password is reported before a mismatch, so two empty fields give 请输入新密码 rather
        // than the mismatch message.
        if (getPwd().isEmpty()) {
            ToastUtil.toastSystemInfo("请输入新密码");
        } else if (!getPwd().equals(getRePwd())) {
            ToastUtil.toastSystemInfo("两次输入的密码不一致");
        } else {
            // ApiService.resetPwd takes tel, pwd, verCode in this order.
            mPresenter.resetPwd(tel, getPwd(), code, mContext);
        }
    }

    @Override
    public void resetPwdSuc(BaseBean baseBean) {
        ToastUtil.toastSystemInfo("密码修改成功");
        // Posted on the default EventBus before this screen closes, so a subscriber on the earlier
        // step receives it first.
        EventBus.getDefault().post(new ResetEvent());
        animFinish();
    }

    @Override
    public String getPwd() {
        return kingText(mPwdEt);
    }

    @Override
    public String getRePwd() {
        return kingText(mRePwdEt);
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }
}
