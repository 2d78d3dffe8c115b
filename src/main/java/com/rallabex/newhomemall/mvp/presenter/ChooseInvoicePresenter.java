/*
 * Reads and creates invoice entries for ChooseInvoiceActivity. getPersonInvoice fetches the stored
 * entry for tel and sign and reports to getPersonSuc. addPersonalInvoice posts a new entry and
 * reports to addPersonalInvoiceSuc. Both go through SwitchSchedulers and a BaseObserver that hands
 * its Disposable to checkDisposable, and neither keeps state or depends on the other being called
 * first.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.ChooseInvoiceActivity;
import com.rallabex.newhomemall.bean.AddInvoiceBean;
import com.rallabex.newhomemall.bean.PersonInvoiceBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.ChooseInvoiceContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

public class ChooseInvoicePresenter extends BasePresenter<ChooseInvoiceActivity> implements ChooseInvoiceContract.Presenter {


    /**
     * Fetches the entry tied to tel and sign and passes the PersonInvoiceBean to getPersonSuc.
     * onFailure is not overridden, so failures get only BaseObserver's handling.
     */
    @Override
    public void getPersonInvoice(String tel, String sign, Context context) {
        RetrofitFactory.getApiService().getPersonInvoice(tel,sign)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<PersonInvoiceBean>(context) {
                    @Override
                    public void onSuccess(PersonInvoiceBean bean) {
                        getIView().getPersonSuc(bean);
                    }


                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * Creates an invoice entry. optFlag and invoiceType are sent as given, with no range check
     * here. personTel and email are not checked before the call either. A success is sent to
     * addPersonalInvoiceSuc.
     */
    @Override
    public void addPersonalInvoice(String tel, String sign, int optFlag,int invoiceType,
                                   String personTel, String email, Context context) {
        // The six values go to the API in the same order as the method's parameters, so a caller
        // swapping optFlag and invoiceType would send them to the wrong fields.
        RetrofitFactory.getApiService().addPersonalInvoice(tel,sign,optFlag,invoiceType,personTel,email)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<AddInvoiceBean>(context) {
                    @Override
                    public void onSuccess(AddInvoiceBean bean) {
                        getIView().addPersonalInvoiceSuc(bean);
                    }


                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
