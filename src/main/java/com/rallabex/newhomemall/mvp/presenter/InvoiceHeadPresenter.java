/*
 * Lists invoice headers for InvoiceHeadActivity, deletes them and sets one to the top. Each method
 * takes the API service from RetrofitFactory, applies SwitchSchedulers and subscribes with a
 * BaseObserver on the caller's Context. The observer forwards the reply to one view callback and
 * the Disposable to checkDisposable. None overrides onFailure, so failures go to BaseObserver
 * only.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.InvoiceHeadActivity;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.InvoiceHeadBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.InvoiceHeadContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class InvoiceHeadPresenter extends BasePresenter<InvoiceHeadActivity> implements InvoiceHeadContract.Presenter {

    @Override
    public void getInvoiceList(String tel, String sign, int type, Context context) {
        RetrofitFactory.getApiService()
                .getInvoiceList(tel, sign, type)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<InvoiceHeadBean>>(context) {
                    @Override
                    public void onSuccess(List<InvoiceHeadBean> invoiceHeadBeans) {
                        getIView().getListSuc(invoiceHeadBeans);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void delInvoiceHead(String tel, String sign, String invoId, int optFlag, Context context) {
        RetrofitFactory.getApiService()
                .delInvoiceHead(tel, sign, invoId, optFlag)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        getIView().delSuc(baseBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void setTopInvoice(String tel, String sign, String invoId, Context context) {
        RetrofitFactory.getApiService()
                .setTopInvoice(tel, sign, invoId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        getIView().setDefaultSuc(baseBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
