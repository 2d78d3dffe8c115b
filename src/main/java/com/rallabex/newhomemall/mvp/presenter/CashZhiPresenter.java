/*
 * Sends two requests for CashZhiActivity and hands each parsed result to the activity. Each method
 * takes the API service from RetrofitFactory, applies SwitchSchedulers.applySchedulers() to the
 * call, and subscribes a BaseObserver. Its onSuccess forwards the bean to a view callback, and its
 * disposableBack gives the subscription's Disposable to the view's checkDisposable. Nothing is
 * stored between calls, and neither method depends on the other having run first.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.CashZhiActivity;
import com.rallabex.newhomemall.bean.ZhiCashBean;
import com.rallabex.newhomemall.bean.ZhiDetailBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.CashZhiContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

public class CashZhiPresenter  extends BasePresenter<CashZhiActivity> implements CashZhiContract.Presenter {


    /**
     * Loads the detail for this tel and sign, and sends it to getInfoSuc.
     */
    @Override
    public void getZhiDetail(String tel,String sign,Context context) {
        RetrofitFactory.getApiService().getZhiDetail(tel,sign)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<ZhiDetailBean>(context) {
                    @Override
                    public void onSuccess(ZhiDetailBean bean) {
                        // The bean is forwarded as received, with no null or content check in this
                        // presenter.
                        getIView().getInfoSuc(bean);
                    }


                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * Sends name, account and money exactly as the caller wrote them, all as strings, with no
     * format or amount check here. A success goes to applySuc, and failures are left to
     * BaseObserver.
     */
    @Override
    public void applyCash(String tel, String sign, String name,String account,String money, Context context) {
        RetrofitFactory.getApiService().applyZhiCash(tel,sign,name,account,money)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<ZhiCashBean>(context) {
                    @Override
                    public void onSuccess(ZhiCashBean bean) {
                        getIView().applySuc(bean);
                    }


                    @Override
                    public void disposableBack(Disposable disposable) {
                        // Both requests route their Disposable the same way, so the activity
                        // receives one per request it starts.
                        getIView().checkDisposable(disposable);
                    }
                });
    }



}
