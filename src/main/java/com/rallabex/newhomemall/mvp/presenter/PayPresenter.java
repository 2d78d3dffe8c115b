/*
 * Requests payment for one order through one of three channels and reports the reply to
 * PayActivity. zhiPay, wxPay and balancePay share one flow: they build the service request from
 * tel, sign and bid, apply SwitchSchedulers and subscribe a BaseObserver. That observer reports
 * its Disposable through checkDisposable and its bean through the matching view callback. No
 * method overrides onFailure.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.PayActivity;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.WxBean;
import com.rallabex.newhomemall.bean.ZhiPayBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.PayContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

/**
 * Presenter for PayActivity. zhiPay, wxPay and balancePay request payment for one order and pass
 * the returned bean to the view unchanged.
 */
public class PayPresenter extends BasePresenter<PayActivity> implements PayContract.Presenter {
    /**
     * Nothing here reads the ZhiPayBean's fields, so any step that uses the returned data happens
     * in the view after zhiPaySuc.
     */
    @Override
    public void zhiPay(String tel, String sign, String bid, Context context) {
        RetrofitFactory.getApiService().zhiPay(tel, sign, bid)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<ZhiPayBean>(context) {
                    @Override
                    public void onSuccess(ZhiPayBean zhiPayBean) {
                        getIView().zhiPaySuc(zhiPayBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        // The same checkDisposable hook serves all three payment calls, so the
                        // view gets one Disposable for each request it starts.
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * Yields a WxBean for wxPaySuc. As with zhiPay, this presenter only fetches it.
     */
    @Override
    public void wxPay(String tel, String sign, String bid, Context context) {
        RetrofitFactory.getApiService().wxPay(tel, sign, bid)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<WxBean>(context) {
                    @Override
                    public void onSuccess(WxBean wxBean) {
                        getIView().wxPaySuc(wxBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * balancePay gets back only a BaseBean, so the view learns no more than BaseBean carries.
     */
    @Override
    public void balancePay(String tel, String sign, String bid, Context context) {
        RetrofitFactory.getApiService().balancePay(tel, sign, bid)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        getIView().balancePaySuc(baseBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
