/*
 * Drives ConfirmOrderActivity through two kinds of request: preparing an order and submitting it.
 * buyNowCart, buyNow and buyNowTeam all report a BuyNowCartBean to buyNowCartSuc, so the activity
 * handles their results alike. addOrder and addTeamOrder both report a MakeOrderBean to
 * addOrderSuc. Only buyNowTeam overrides onFailure and calls failBack; the other four leave errors
 * to BaseObserver. The presenter keeps no state, so the wholeStr sent on submit is built by the
 * caller.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.ConfirmOrderActivity;
import com.rallabex.newhomemall.bean.BuyNowCartBean;
import com.rallabex.newhomemall.bean.MakeOrderBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.ConfirmOrderContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

public class ConfirmOrderPresenter extends BasePresenter<ConfirmOrderActivity> implements ConfirmOrderContract.Presenter {


    /**
     * Prepares the order from the cart. tip is sent unchanged.
     */
    @Override
    public void buyNowCart(String tel,String sign, int tip, Context context) {
        RetrofitFactory.getApiService().buyNowCart(tel,sign,tip)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BuyNowCartBean>(context) {
                    @Override
                    public void onSuccess(BuyNowCartBean bean) {
                        // This callback is shared with buyNow and buyNowTeam, so it does not tell
                        // the view which request produced the bean.
                        getIView().buyNowCartSuc(bean);
                    }


                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * Prepares an order for one product. proId, skuId and amount are sent as strings, exactly as
     * the caller formatted them, with no parsing here.
     */
    @Override
    public void buyNow(String tel, String sign, int tip, String proId, String skuId, String amount, Context context) {
        // tip comes first, as in buyNowCart, followed by the product fields in the order proId,
        // skuId, amount.
        RetrofitFactory.getApiService().buyNow(tel,sign,tip,proId,skuId,amount)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BuyNowCartBean>(context) {
                    @Override
                    public void onSuccess(BuyNowCartBean bean) {
                        getIView().buyNowCartSuc(bean);
                    }


                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * Prepares a team purchase from teamId, teamCartId, skuId and amount. Unlike buyNowCart and
     * buyNow, it sends no tip.
     */
    @Override
    public void buyNowTeam(String tel, String sign, String teamId, String teamCartId, String skuId, String amount, Context context) {
        RetrofitFactory.getApiService().buyNowTeam(tel,sign,teamId,teamCartId,skuId,amount)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BuyNowCartBean>(context) {
                    @Override
                    public void onSuccess(BuyNowCartBean bean) {
                        getIView().buyNowCartSuc(bean);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // BaseObserver's failure handling runs first with 1001 in place of code.
                        // failBack then receives the server's code and message.
                        super.onFailure(1001, message);
                        getIView().failBack(code,message);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }


    /**
     * Submits the order with the given tip and wholeStr. A success goes to addOrderSuc.
     */
    @Override
    public void addOrder(String tel,String sign, int tip, String wholeStr, Context context) {
        // addTeamOrder is the only submit call without tip. Here tip is the same int the prepare
        // calls send.
        RetrofitFactory.getApiService().addOrder(tel,sign,tip,wholeStr)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<MakeOrderBean>(context) {
                    @Override
                    public void onSuccess(MakeOrderBean bean) {
                        getIView().addOrderSuc(bean);
                    }


                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * Submits the team order described by wholeStr. It reports to the same addOrderSuc callback as
     * a normal order.
     */
    @Override
    public void addTeamOrder(String tel, String sign, String wholeStr, Context context) {
        // The request carries just tel, sign and wholeStr, and wholeStr is sent without parsing or
        // validation here.
        RetrofitFactory.getApiService().addTeamOrder(tel,sign,wholeStr)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<MakeOrderBean>(context) {
                    @Override
                    public void onSuccess(MakeOrderBean bean) {
                        getIView().addOrderSuc(bean);
                    }


                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
