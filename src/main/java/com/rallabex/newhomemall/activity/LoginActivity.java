/*
 * Login screen that first checks the phone and password, then asks the presenter to log in to the
 * server. loginSuc keeps the returned LoginBean and uses its accid and token to start a chat
 * login. chatLoginSuc then reads that stored bean to save the token, id, key, phone and a sign,
 * reports the sign-in to analytics, posts LoginSucEvent and closes. loginSuc must therefore run
 * before chatLoginSuc. Chat failures and exceptions end in a toast only.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.umeng.analytics.MobclickAgent;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.LoginBean;
import com.rallabex.newhomemall.event.LoginSucEvent;
import com.rallabex.newhomemall.mvp.contract.LoginContract;
import com.rallabex.newhomemall.mvp.presenter.LoginPresenter;
import com.rallabex.newhomemall.utils.TokenUtil;
import com.xg.xroot.utils.CheckUtil;
import com.xg.xroot.utils.Encrypt;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.View {

    private static String TAG="login";

    @BindView(R.id.ay_login_phone_et)
    EditText mPhoneEt;
    @BindView(R.id.ay_login_pwd_et)
    EditText mPwdEt;
    @BindView(R.id.ay_login_forget_tv)
    TextView mForgetTv;
    @BindView(R.id.ay_login_login_bt)
    Button mLoginBt;

    /**
     * Null until loginSuc; it carries the server result into chatLoginSuc.
     */
    private LoginBean loginBean;

    /**
     * Handle for the pending chat login, as returned by the presenter's loginChat.
     */
    private AbortableFuture<LoginInfo> loginRequest;

    @Override
    protected void initTitleBar(RelativeLayout titleBarLayout, TextView leftTitleTv, ImageView leftIconIv, TextView titleTv, ImageView rightIconIv, TextView rightTv) {
        // This title text opens registration through the com_title_right_tv case in onViewClicked.
        rightTv.setText("注册");
        rightTv.setVisibility(View.VISIBLE);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginPresenter setPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void init() {
        super.init();
        initTitle("登录");
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    public void loginSuc(LoginBean loginBean) {
        this.loginBean=loginBean;
        // The chat account is the server's accid and the chat password is the server token.
        LoginInfo info = new LoginInfo(this.loginBean.getAccid(), this.loginBean.getToken());
        loginRequest = mPresenter.loginChat(info);
    }

    @Override
    public void chatLoginSuc(LoginInfo info) {
        LogCat.e("========chat========登录成功================");
        TokenUtil.saveToken(loginBean.getToken());
        TokenUtil.saveUserId(loginBean.getAccid());
        TokenUtil.saveKey(loginBean.getJym());
        // getPhone reads the field again at this point, so the saved phone is whatever the field
        // holds when the chat login succeeds.
        TokenUtil.savePhone(getPhone());
        // The sign is the MD5 of "tel" plus the phone plus the jym key, in upper case; for phone P
        // and key K, the input is "tel" + P + K.
        TokenUtil.saveSign(Encrypt.md5("tel"+getPhone()+loginBean.getJym()).toUpperCase());

        MobclickAgent.onProfileSignIn(getPhone());

        EventBus.getDefault().post(new LoginSucEvent());

        animFinish();
    }

    @Override
    public void chatLoginFailed(int code) {
        LogCat.e("=========chat=======登录失败================"+code);
        // Codes 302 and 404 get the wrong-account-or-password message; any other code gets the
        // generic failure text with the code appended.
        if (code==302 || code==404){
            ToastUtil.toastSystemInfo("帐号或密码错误");
        }else {
            ToastUtil.toastSystemInfo("登录失败"+code);
        }
    }

    @Override
    public void onChatException(Throwable error) {
        LogCat.e("========chat========无效输入================");
        ToastUtil.toastSystemInfo("无效输入");
    }

    @Override
    public String getPhone() {
        return kingText(mPhoneEt);
    }

    @Override
    public String getPwd() {
        return kingText(mPwdEt);
    }

    @OnClick({R.id.com_title_right_tv, R.id.ay_login_forget_tv, R.id.ay_login_login_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.com_title_right_tv:
                startAnimActivity(RegisterActivity.class);
                break;
            case R.id.ay_login_forget_tv:
                startAnimActivity(ForgetPwdActivity.class);
                break;
            case R.id.ay_login_login_bt:
                // The request goes out only when both the phone check and the password check pass.
                if (!isInputError()) {
                    mPresenter.login(getPhone(),getPwd(),mContext);
                }
                break;
        }
    }

    private boolean isInputError() {
        // The phone is checked first, and a failed check returns before the password is looked at.
        if (!CheckUtil.isPhone(mPhoneEt)) {
            return true;
        }
        // An empty password shows a prompt and blocks the request.
        if (getPwd().isEmpty()) {
            ToastUtil.toastSystemInfo("请输入密码");
            return true;
        }

        return false;
    }
}
