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

/**
 * Presenter for ChooseInvoiceActivity. It reads the user's invoice data and adds a new entry.
 */
public class ChooseInvoicePresenter extends BasePresenter<ChooseInvoiceActivity> implements ChooseInvoiceContract.Presenter {


    /**
     * Loads the user's invoice data and sends it to getPersonSuc.
     */
    @Override
    public void getPersonInvoice(String userId, String token, Context context) {
        RetrofitFactory.getApiService().getPersonInvoice(userId,token)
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
     * Creates an invoice entry. taxType and invoiceType are sent as given, with no range check
     * here. title and taxNo are not checked before the call either. A success is sent to
     * addPersonalInvoiceSuc.
     */
    @Override
    public void addPersonalInvoice(String userId, String token, int taxType,int invoiceType,
                                   String title, String taxNo, Context context) {
        RetrofitFactory.getApiService().addPersonalInvoice(userId,token,taxType,invoiceType,title,taxNo)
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
