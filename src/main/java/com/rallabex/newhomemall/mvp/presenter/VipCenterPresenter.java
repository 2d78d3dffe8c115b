/*
 * Runs one request for VipCenterActivity and reports only its success and its Disposable to the
 * view. The presenter keeps nothing between calls, so each getSpec call starts a new request.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.VipCenterActivity;
import com.rallabex.newhomemall.bean.LevelBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.VipCenterContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

public class VipCenterPresenter extends BasePresenter<VipCenterActivity> implements VipCenterContract.Presenter {
    /**
     * Fetches level data with tel and sign, and getSpecSuc receives the LevelBean unchanged.
     * onFailure is not overridden, so failures stay with BaseObserver.
     */
    @Override
    public void getSpec(String tel, String sign, Context context) {
        RetrofitFactory.getApiService()
                .getLevelSpec(tel, sign)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<LevelBean>(context) {
                    // No null check happens here, so whatever BaseObserver passes as data reaches
                    // getSpecSuc as it is.
                    @Override
                    public void onSuccess(LevelBean data) {
                        getIView().getSpecSuc(data);
                    }

                    // The view gets this request's Disposable through checkDisposable, the same
                    // hook the other presenters use.
                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
