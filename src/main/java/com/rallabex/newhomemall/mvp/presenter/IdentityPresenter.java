/*
 * Loads the user's identity record for IdentityActivity and submits a business application, both
 * through the RetrofitFactory API service with SwitchSchedulers applied. Each reply goes unchanged
 * to its view callback. Neither observer overrides onFailure, so failures stay with BaseObserver.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.IdentityActivity;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.IdentityBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.IdentityContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

public class IdentityPresenter extends BasePresenter<IdentityActivity> implements IdentityContract.Presenter {
    @Override
    public void getIdentity(String tel, String sign, Context context) {
        RetrofitFactory.getApiService()
                .getIdentity(tel, sign)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<IdentityBean>(context) {
                    @Override
                    public void onSuccess(IdentityBean identityBean) {
                        getIView().getIdentitySuc(identityBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void applyBusiness(String tel, String sign, String name, String idCard, String telNo, String memo, Context context) {
        RetrofitFactory.getApiService()
                .applyBusiness(tel, sign, name, telNo, idCard, memo)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        getIView().applySuc(baseBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
