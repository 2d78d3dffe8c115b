/*
 * Handles adding a bank card for BankCodeActivity in two requests. getBankCode sends only the
 * account values, and saveCard sends verCode with the card number, bank and name. The presenter
 * stores nothing between the two, so the view has to supply verCode itself. Both requests run
 * through SwitchSchedulers.applySchedulers(), report through getCodeSuc and saveCardSuc, and give
 * their Disposable to checkDisposable.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.BankCodeActivity;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.BankCodeContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

/**
 * desc   :添加银行卡Presenter
 */

public class BankCodePresenter extends BasePresenter<BankCodeActivity> implements BankCodeContract.Presenter{
    /**
     * Only tel and sign are sent. The reply is a plain BaseBean that goes to getCodeSuc.
     */
    @Override
    public void getBankCode(String tel, String sign, Context context) {
        RetrofitFactory.getApiService()
                .getBankCode(tel, sign)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        getIView().getCodeSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        // The view owns cancelling this request, because the presenter keeps no
                        // reference to it.
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * verCode, cardNo, bank and name are all Strings passed by position. Nothing is
     * format-checked here, so swapped or empty values reach the server unchanged.
     */
    @Override
    public void saveCard(String tel, String sign, String verCode, String cardNo,
                         String bank, String name, Context context) {
        RetrofitFactory.getApiService()
                .saveCard(tel, sign, verCode, cardNo, bank, name)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // The reply is a BaseBean with no card data, so a card list shown
                        // elsewhere does not change from this call alone.
                        getIView().saveCardSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
