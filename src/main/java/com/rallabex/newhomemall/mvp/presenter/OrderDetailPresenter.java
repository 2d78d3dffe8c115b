/*
 * Turns order-detail actions from the screen into API calls and routes each reply back to the
 * activity. Every method follows one path: it gets a request from RetrofitFactory's service,
 * applies the SwitchSchedulers transformer and subscribes a BaseObserver whose onSuccess hands the
 * parsed bean to one view callback. Each observer also passes its Disposable to the view through
 * checkDisposable, so the view receives a handle to every request it starts. No method depends on
 * another having run first.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.OrderDetailActivity;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.GroupShareBean;
import com.rallabex.newhomemall.bean.OrderDetailBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.OrderDetailContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

/**
 * Presenter for the order detail screen. Every call sends the same tel, sign and bid,
 * and only a successful result reaches the view. No method overrides onFailure, so
 * failures get only the observer's default handling.
 */
public class OrderDetailPresenter extends BasePresenter<OrderDetailActivity> implements OrderDetailContract.Presenter {
    @Override
    public void getOrderDetail(String tel, String sign, String bid, Context context) {
        // compose comes before subscribe so that the transformer wraps the whole request. A new
        // observer is built with this context on every call, so two quick calls give two
        // independent requests and two callbacks.
        RetrofitFactory.getApiService().getOrderDetail(tel,sign,bid)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<OrderDetailBean>(context) {
                    @Override
                    public void onSuccess(OrderDetailBean orderDetailBean) {
                        // The detail bean is not kept in the presenter, so showing fresher data
                        // means calling getOrderDetail again.
                        getIView().getDetailSuc(orderDetailBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        // Every observer in this class forwards its Disposable here, and the view
                        // decides what to keep or dispose.
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * Cancels the order named by bid. The reply is a bare BaseBean that goes to cancelOrderSuc, so
     * reloading the detail after a cancel is left to the view.
     */
    @Override
    public void cancelOrder(String tel, String sign, String bid, Context context) {
        RetrofitFactory.getApiService().cancelOrder(tel,sign,bid)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        getIView().cancelOrderSuc(baseBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * Deletes the order named by bid. Only a BaseBean comes back, and it reaches delOrderSuc.
     */
    @Override
    public void delOrder(String tel, String sign, String bid, Context context) {
        RetrofitFactory.getApiService().delOrder(tel,sign,bid)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        getIView().delOrderSuc(baseBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * The confirm-receipt reply is delivered to getSuc, a callback whose name does not follow the
     * method name.
     */
    @Override
    public void confirmGet(String tel, String sign, String bid, Context context) {
        RetrofitFactory.getApiService().confirmGet(tel,sign,bid)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        getIView().getSuc(baseBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * Sends the same request as PayResultPresenter.getShare, but the GroupShareBean reaches this
     * activity's getShareSuc.
     */
    @Override
    public void getShare(String tel, String sign, String bid, Context context) {
        RetrofitFactory.getApiService().getShare(tel,sign,bid)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<GroupShareBean>(context) {
                    @Override
                    public void onSuccess(GroupShareBean bean) {
                        getIView().getShareSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
