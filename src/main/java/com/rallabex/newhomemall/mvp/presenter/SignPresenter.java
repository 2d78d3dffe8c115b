/*
 * Backs SignActivity with two independent requests that report through separate view callbacks:
 * signInfo yields a SignInfoBean and sign yields a SignSucBean. Neither call depends on the other
 * in this class. Any ordering, such as refreshing the info after a sign-in, is up to the view.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.SignActivity;
import com.rallabex.newhomemall.bean.SignInfoBean;
import com.rallabex.newhomemall.bean.SignSucBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.SignContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

/**
 * Presenter for SignActivity. It reads sign-in state and performs a sign-in, both keyed on tel
 * and sign.
 */
public class SignPresenter extends BasePresenter<SignActivity> implements SignContract.Presenter {
    @Override
    public void signInfo(String tel, String sign, Context context) {
        RetrofitFactory.getApiService()
                .signInfo(tel,sign)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<SignInfoBean>(context) {
                    @Override
                    public void onSuccess(SignInfoBean data) {
                        getIView().signInfoSuc(data);
                    }

                    // Both methods hand their Disposable to the same checkDisposable, so the view
                    // receives one per request.
                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * Nothing here stops sign from being called again while an earlier request is running. Each
     * call subscribes its own observer, and each success reaches signSuc.
     */
    @Override
    public void sign(String tel, String sign, Context context) {
        RetrofitFactory.getApiService()
                .sign(tel,sign)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<SignSucBean>(context) {
                    @Override
                    public void onSuccess(SignSucBean data) {
                        getIView().signSuc(data);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
