package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.AddInvoiceHeadActivity;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.HeadBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.AddInvoiceHeadContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

/**
 * desc   :添加发票抬头Presenter
 */

public class AddInvoiceHeadPresenter extends BasePresenter<AddInvoiceHeadActivity> implements AddInvoiceHeadContract.Presenter{
    /**
     * invoiceType, invoiceCategory and isDefault are ints, and the title and bank fields are
     * Strings. All are passed by position, so reordering two of the same type compiles but sends
     * the wrong data. Nothing is checked or trimmed here.
     */
    @Override
    public void addInvoiceHead(String token, String userId, String id, int invoiceType,
                               int invoiceCategory, String invoiceTitle, String dutyParagraph,
                               String depositBank, String bankAccount, int isDefault, Context context) {
        RetrofitFactory.getApiService()
                .addInvoiceHead(token, userId, id,invoiceType, invoiceCategory, invoiceTitle,
                        dutyParagraph, depositBank, bankAccount, isDefault)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // The raw BaseBean is passed on, and the view decides what it means.
                        getIView().addSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * This loads one existing head by invoiceId. It reports through loadHeadSuc, apart from
     * addSuc, so a load and a save reach the view by different callbacks.
     */
    @Override
    public void loadInvoice(String token, String userId, String invoiceId, Context context) {
        RetrofitFactory.getApiService()
                .loadInvoice(token, userId, invoiceId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<HeadBean>(context) {
                    @Override
                    public void onSuccess(HeadBean bean) {
                        getIView().loadHeadSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
