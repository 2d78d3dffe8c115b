/*
 * Asks the API service for the cash result identified by tel, sign and sn, and passes the returned
 * bean to the bound view. The view also receives the subscription's Disposable, so it can dispose
 * of the request later.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.ZhiCashSucActivity;
import com.rallabex.newhomemall.bean.CashResultBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.ZhiCashSucContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

public class ZhiCashSucPresenter extends BasePresenter<ZhiCashSucActivity> implements ZhiCashSucContract.Presenter {


    @Override
    public void getResult(String tel, String sign, String sn, Context context) {
        // SwitchSchedulers.applySchedulers() is composed in before subscribing, so the scheduler
        // switch applies to this whole call chain. BaseObserver receives the context.
        RetrofitFactory.getApiService().getCashResult(tel,sign, sn)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<CashResultBean>(context) {

                    @Override
                    public void onSuccess(CashResultBean bean) {
                        // getIView() is read when the response arrives, not when the request
                        // starts, so it returns whatever view is attached at that moment.
                        getIView().getResultSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        // The view takes the Disposable as soon as the subscription hands it over.
                        getIView().checkDisposable(d);
                    }

                });
    }


}
