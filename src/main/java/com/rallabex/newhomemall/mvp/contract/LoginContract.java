/*
 * Declares the interfaces for the app login and a chat login through the nimlib SDK. login pairs
 * with loginSuc and a LoginBean. loginChat returns an AbortableFuture of LoginInfo, and the view
 * has separate chat success, failure and exception callbacks.
 */
package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.rallabex.newhomemall.bean.LoginBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

public class LoginContract {


    public interface View extends BaseView{
        void loginSuc(LoginBean data);
        void onChatException(Throwable exception);
        void chatLoginSuc(LoginInfo info);
        void chatLoginFailed(int code);
        String getPhone();
        String getPwd();
    }

    public interface Presenter{
        void login(String tel, String pwd, Context context);
        AbortableFuture<LoginInfo> loginChat(LoginInfo info);
    }

}
