/*
 * Builds on the lazy page base in two ways. Each time a tab becomes visible its status bar is
 * applied again. A login gate either runs an action with freshly read credentials or sends the
 * user to the login screen.
 */
package com.rallabex.newhomemall.base;

import android.text.TextUtils;

import com.rallabex.newhomemall.activity.LoginActivity;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.utils.TokenUtil;

/**
 * Base of the main tabs. They load in init(); each sets its own status bar in
 * {@link #initImmersionBar()}, which is called whenever the tab is shown.
 */
public abstract class BaseMvpTopFragment<P extends BasePresenter> extends BaseMvpLazyFragment<P> {

    public abstract void initImmersionBar();

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Only the change to visible applies the bar; hiding does nothing here.
        if (isVisible) {
            initImmersionBar();
        }
    }

    /** True when there is no sign, i.e. the user is NOT logged in. */
    public boolean hasSign() {
        return TextUtils.isEmpty(sign);
    }

    /** Runs the action when logged in (with phone and sign read again), otherwise opens login. */
    public void isLoginOk(OnLoginComplete onLogin) {
        // The check reads TokenUtil again rather than the cached sign, so it sees a login made on
        // another screen after this view was created.
        if (TextUtils.isEmpty(TokenUtil.getSign())) {
            startAnimActivity(LoginActivity.class);
        } else {
            phone = TokenUtil.getPhone();
            sign = TokenUtil.getSign();
            onLogin.onLogin();
        }
    }
}
