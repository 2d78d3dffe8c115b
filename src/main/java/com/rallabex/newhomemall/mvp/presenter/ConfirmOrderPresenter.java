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

/**
 * Presenter for ConfirmOrderActivity. There are three ways to prepare an order: from the cart, one
 * product, or a team purchase. All three report to buyNowCartSuc. Both order submissions report to
 * addOrderSuc. So the view cannot tell these requests apart by which callback it receives.
 */
public class ConfirmOrderPresenter extends BasePresenter<ConfirmOrderActivity> implements ConfirmOrderContract.Presenter {


    /**
     * Prepares the order from the cart. isCar is sent unchanged.
     */
    @Override
    public void buyNowCart(String userId,String token, int isCar, Context context) {
        RetrofitFactory.getApiService().buyNowCart(userId,token,isCar)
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
     * Prepares an order for one product. num and proPrice are sent as strings, exactly as the
     * caller formatted them, with no parsing here.
     */
    @Override
    public void buyNow(String userId, String token, int proId, String num, String proPrice, String attrs, Context context) {
        RetrofitFactory.getApiService().buyNow(userId,token,proId,num,proPrice,attrs)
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
     * Prepares a team purchase. This is the only request in this class that overrides onFailure,
     * so only team purchases reach failBack. Failures of the other requests stay with
     * BaseObserver.
     */
    @Override
    public void buyNowTeam(String userId, String token, String teamId, String proId, String proPrice, String attrs, Context context) {
        RetrofitFactory.getApiService().buyNowTeam(userId,token,teamId,proId,proPrice,attrs)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BuyNowCartBean>(context) {
                    @Override
                    public void onSuccess(BuyNowCartBean bean) {
                        getIView().buyNowCartSuc(bean);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // The base handler always receives 1001 here. failBack still receives the
                        // original code and message.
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
     * Submits the order with the given type and addressId. A success goes to addOrderSuc.
     */
    @Override
    public void addOrder(String userId,String token, int type, String addressId, Context context) {
        RetrofitFactory.getApiService().addOrder(userId,token,type,addressId)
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
     * Submits the team order identified by orderId. It reports to the same addOrderSuc callback as
     * a normal order.
     */
    @Override
    public void addTeamOrder(String userId, String token, String orderId, Context context) {
        RetrofitFactory.getApiService().addTeamOrder(userId,token,orderId)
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
