/*
 * Saves an invoice header and loads an existing one for AddInvoiceHeadActivity. Both requests go
 * through RetrofitFactory's API service with SwitchSchedulers.applySchedulers() and a BaseObserver
 * tied to the caller's Context. addInvoiceHead reports through addSuc and loadInvoice through
 * loadHeadSuc, and both give their Disposable to the view's checkDisposable. No state is shared
 * between the two calls, so they can run in any order.
 */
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
     * optFlag, invoiceCategory and isDefault are ints, and the tax, title and contact fields are
     * Strings. All are passed by position, so reordering two of the same type compiles but sends
     * the wrong data. Nothing is checked or trimmed here.
     */
    @Override
    public void addInvoiceHead(String tel, String sign, String id, int optFlag,
                               int invoiceCategory, String tax_no, String title,
                               String personTel, String email, int isDefault, Context context) {
        RetrofitFactory.getApiService()
                .addInvoiceHead(tel, sign, id,optFlag, invoiceCategory, tax_no,
                        title, personTel, email, isDefault)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // The reply is a plain BaseBean, so no header data comes back from here
                        // after saving.
                        getIView().addSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void loadInvoice(String tel, String sign, String invoiceId, Context context) {
        // invoiceId is passed unchanged, and the HeadBean goes whole to loadHeadSuc for the view
        // to fill its fields.
        RetrofitFactory.getApiService()
                .loadInvoice(tel, sign, invoiceId)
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
