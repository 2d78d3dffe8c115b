/*
 * Loads the after-sale details for one order line and passes the AfterSaleInfoBean to
 * AfterManageActivity's getAfterInfo. The request goes through RetrofitFactory's API service with
 * SwitchSchedulers.applySchedulers(), and its Disposable is handed to the view's checkDisposable.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.AfterManageActivity;
import com.rallabex.newhomemall.bean.AfterSaleInfoBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.AfterManageContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

/**
 * desc   :申请售后Presenter
 */

public class AfterManagePresenter extends BasePresenter<AfterManageActivity> implements AfterManageContract.Presenter{
    @Override
    public void afterSale(String tel, String sign, String orderId, String ordetailId, Context context) {
        // orderId and ordetailId are both Strings sent in that order. ApplyRefundPresenter calls
        // the same afterSale endpoint with the same arguments.
        RetrofitFactory.getApiService()
                .afterSale(tel, sign, orderId, ordetailId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<AfterSaleInfoBean>(context) {
                    @Override
                    public void onSuccess(AfterSaleInfoBean bean) {
                        getIView().getAfterInfo(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
