/*
 * Requests a ShareBean for ShareActivity and hands it to getCodeSuc unchanged. getMyCode keeps no
 * state and defines no failure callback, so on error the view hears nothing from this class.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.ShareActivity;
import com.rallabex.newhomemall.bean.ShareBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.ShareContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

/**
 * Presenter for ShareActivity. It fetches the signed-in user's code using tel and sign.
 */
public class SharePresenter extends BasePresenter<ShareActivity> implements ShareContract.Presenter {
    @Override
    public void getMyCode(String tel, String sign, Context context) {
        RetrofitFactory.getApiService()
                .getMyCode(tel, sign)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<ShareBean>(context, false) {
                    @Override
                    public void onSuccess(ShareBean data) {
                        getIView().getCodeSuc(data);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
