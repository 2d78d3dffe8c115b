/*
 * Loads the withdrawal screen's balance and submits withdrawal requests for CashMainActivity.
 * getCashInfo returns a CashBalanceBean to getInfoSuc, and applyCash returns a BaseBean to
 * applySuc. Both send their Disposable to checkDisposable. The presenter holds no balance, so
 * after applySuc the view sees a changed balance only by calling getCashInfo again.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.CashMainActivity;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.CashBalanceBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.CashMainContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

/**
 * desc   :提现首页Presenter
 */

public class CashMainPresenter extends BasePresenter<CashMainActivity> implements CashMainContract.Presenter{
    @Override
    public void getCashInfo(String tel, String sign, Context context) {
        // Only tel and sign are sent, and the bean arrives whole and is not cached.
        RetrofitFactory.getApiService()
                .getCashInfo(tel, sign)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<CashBalanceBean>(context) {
                    @Override
                    public void onSuccess(CashBalanceBean bean) {
                        getIView().getInfoSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * money stays a String and is never parsed or range-checked here, and cardNo is sent as given.
     * Every call subscribes again, so calling twice sends two withdrawal requests.
     */
    @Override
    public void applyCash(String tel, String sign, String cardNo, String money, Context context) {
        RetrofitFactory.getApiService()
                .applyCash(tel, sign, cardNo, money)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // A successful withdrawal brings back only the BaseBean, with no new
                        // balance.
                        getIView().applySuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
