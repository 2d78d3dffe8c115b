/*
 * Both requests take the API service from RetrofitFactory, switch schedulers with SwitchSchedulers
 * and report through a BaseObserver built on the caller's Context. Successful replies go unchanged
 * to the matching ForgetPwdActivity callback, and the view receives each subscription's Disposable
 * through checkDisposable. Neither observer overrides onFailure, so failures stay with
 * BaseObserver's own handling and the view gets no failure callback from here. Nothing in this
 * class makes getSmsCode run before editPwdNext; that order is left to the caller.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.ForgetPwdActivity;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.ForgetPwdContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

/**
 * Runs the two password-reset requests of ForgetPwdActivity: fetching an SMS code, then submitting
 * the verification code.
 */
public class ForgetPwdPresenter extends BasePresenter<ForgetPwdActivity> implements ForgetPwdContract.Presenter {
    @Override
    public void getSmsCode(String tel, Context context) {
        RetrofitFactory.getApiService()
                .getPwdSmsCode(tel)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        getIView().getSmsCodeSuc(baseBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void editPwdNext(String tel, String verCode, Context context) {
        RetrofitFactory.getApiService()
                .editPwdNext(tel, verCode)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        getIView().editPwdNextSuc(baseBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
