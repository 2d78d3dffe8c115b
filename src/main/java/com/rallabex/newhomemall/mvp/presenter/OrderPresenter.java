/*
 * Backs the order list fragment: it loads pages of orders and runs the per-order actions cancel,
 * delete and confirm receipt. Each method builds a service request, applies SwitchSchedulers and
 * subscribes a BaseObserver that gives its Disposable to checkDisposable and its parsed result to
 * one view callback. Only the list load overrides onFailure, so it is the only call that reports
 * errors to the view; the three actions report success alone. The action methods match those in
 * OrderDetailPresenter call for call.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.OrderBean;
import com.rallabex.newhomemall.fragment.OrderFragment;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.OrderContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class OrderPresenter extends BasePresenter<OrderFragment> implements OrderContract.Presenter {

    /**
     * rows, page and statusAll are sent as given. isLoadMore is never sent; the observer captures
     * it and returns it with the result. For example, rows 10, page 2 and isLoadMore true end in
     * getOrderListSuc(list, true).
     */
    @Override
    public void myOrder(String tel, String sign, int rows, int page, int statusAll, boolean isLoadMore,Context context) {
        RetrofitFactory.getApiService().myOrder(tel,sign,rows,page,statusAll)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<OrderBean>>(context) {
                    @Override
                    public void onSuccess(List<OrderBean> orderBeans) {
                        getIView().getOrderListSuc(orderBeans,isLoadMore);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base handler is given the fixed code 1001 rather than the incoming
                        // code, while the view on the next line still gets the original code. The
                        // base call runs first, then the view's.
                        super.onFailure(1001, msg);
                        // getListFail receives no isLoadMore flag, so a failed load-more page
                        // reaches the view in the same form as a failed first page.
                        getIView().getListFail(code, msg);
                    }
                });
    }

    /**
     * Same request and callback as OrderDetailPresenter.cancelOrder, but the result goes to the
     * fragment. No failure override, so an error never reaches the view's own methods.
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
     * The delete reply goes to delOrderSuc. The list is not reloaded here, so removing the row is
     * up to the fragment.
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
     * As in OrderDetailPresenter, the confirm-receipt reply is delivered to getSuc.
     */
    @Override
    public void confirmGet(String tel, String sign, String bid, Context context) {
        RetrofitFactory.getApiService().confirmGet(tel, sign,bid)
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
}
