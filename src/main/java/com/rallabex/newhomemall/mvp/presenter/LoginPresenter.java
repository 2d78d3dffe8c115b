/*
 * Runs the two sign-in steps of the login screen: an app-server login over the Retrofit API
 * service, then a chat login through the NIM SDK. Neither step returns its result directly. Both
 * report only by calling methods on the attached LoginActivity view. The chat login also returns
 * its future to the caller.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.rallabex.newhomemall.activity.LoginActivity;
import com.rallabex.newhomemall.bean.LoginBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.LoginContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

public class LoginPresenter extends BasePresenter<LoginActivity> implements LoginContract.Presenter {

    @Override
    public void login(String tel, String pwd, Context context) {
        // tel and pwd are sent as given. The parsed LoginBean reaches the view through loginSuc.
        // onFailure is not overridden here, so a failed login is handled by BaseObserver alone.
        RetrofitFactory.getApiService().login(tel, pwd)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<LoginBean>(context) {
                    @Override
                    public void onSuccess(LoginBean loginBean) {
                        getIView().loginSuc(loginBean);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        // Passing the Disposable to the view lets it keep a handle on this
                        // request.
                        getIView().checkDisposable(d);
                    }
                });
    }

    @Override
    public AbortableFuture<LoginInfo> loginChat(LoginInfo info) {
        AbortableFuture<LoginInfo> loginRequest = NIMClient.getService(AuthService.class).login(info);
        // The callback is attached before the future is returned. This maps success, a failure
        // code and an exception each to their own view method.
        loginRequest.setCallback(new RequestCallback<LoginInfo>(){
            @Override
            public void onSuccess(LoginInfo param) {
                getIView().chatLoginSuc(param);
            }

            @Override
            public void onFailed(int code) {
                getIView().chatLoginFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                getIView().onChatException(exception);
            }
        });
        // The caller gets the same AbortableFuture, so it can abort the chat login while the login
        // is pending.
        return loginRequest;
    }
}
