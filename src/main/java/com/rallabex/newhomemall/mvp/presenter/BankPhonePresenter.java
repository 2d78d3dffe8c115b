/*
 * Looks up details for a card number and holder name and passes the resulting CardInfoBean to
 * BankPhoneActivity. The single request uses RetrofitFactory's API service,
 * SwitchSchedulers.applySchedulers() and a Context-bound BaseObserver, and gives its Disposable to
 * the view's checkDisposable. Nothing is kept between calls.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.BankPhoneActivity;
import com.rallabex.newhomemall.bean.CardInfoBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.BankPhoneContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

/**
 * desc   :添加银行卡预留手机号Presenter
 */

public class BankPhonePresenter extends BasePresenter<BankPhoneActivity> implements BankPhoneContract.Presenter{
    /**
     * cardNo and name are both Strings passed in this order, and swapping them still compiles.
     * Neither is checked here. The CardInfoBean goes straight to getCardSuc.
     */
    @Override
    public void getCardInfo(String tel, String sign, String cardNo, String name, Context context) {
        RetrofitFactory.getApiService()
                .getCardInfo(tel, sign, cardNo, name)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<CardInfoBean>(context) {
                    @Override
                    public void onSuccess(CardInfoBean bean) {
                        getIView().getCardSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        // Only the view holds this Disposable, so cancelling the lookup is left to
                        // it.
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
