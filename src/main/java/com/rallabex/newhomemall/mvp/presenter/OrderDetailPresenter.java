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
 * Presenter for the order detail screen. Every call sends the same member id, order id and order
 * number, and only a successful result reaches the view. No method overrides onFailure, so
 * failures get only the observer's default handling.
 */
public class OrderDetailPresenter extends BasePresenter<OrderDetailActivity> implements OrderDetailContract.Presenter {
    @Override
    public void getOrderDetail(String member_id, String orderid, String orderno, Context context) {
        RetrofitFactory.getApiService().getOrderDetail(member_id,orderid,orderno)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<OrderDetailBean>(context) {
                    @Override
                    public void onSuccess(OrderDetailBean orderDetailBean) {
                        getIView().getDetailSuc(orderDetailBean);
                    }

                    // Each request hands its Disposable to the view through checkDisposable, so
                    // the subscription is available on the view side.
                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void cancelOrder(String member_id, String orderid, String orderno, Context context) {
        RetrofitFactory.getApiService().cancelOrder(member_id,orderid,orderno)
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

    @Override
    public void delOrder(String member_id, String orderid, String orderno, Context context) {
        RetrofitFactory.getApiService().delOrder(member_id,orderid,orderno)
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

    @Override
    public void confirmGet(String member_id, String orderid, String orderno, Context context) {
        RetrofitFactory.getApiService().confirmGet(member_id,orderid,orderno)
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

    @Override
    public void getShare(String member_id, String orderid, String orderno, Context context) {
        RetrofitFactory.getApiService().getShare(member_id,orderid,orderno)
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
