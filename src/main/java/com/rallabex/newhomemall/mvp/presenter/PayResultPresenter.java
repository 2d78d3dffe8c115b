/*
 * Feeds the post-payment screen: a paged goods list and the share data for an order. Both methods
 * send a request via RetrofitFactory, apply SwitchSchedulers and subscribe a BaseObserver that
 * passes its Disposable to checkDisposable and its result to the view. Only the goods list has a
 * failure path to the view.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.PayResultActivity;
import com.rallabex.newhomemall.bean.GoodsListBean;
import com.rallabex.newhomemall.bean.GroupShareBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.PayResultContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class PayResultPresenter extends BasePresenter<PayResultActivity> implements PayResultContract.Presenter {
    /**
     * afterPayGoods takes only rows and page and no user fields. isLoadMore stays on the device
     * and comes back with the list.
     */
    @Override
    public void getList(int rows, int page, boolean isLoadMore, Context context) {
        RetrofitFactory.getApiService().afterPayGoods(rows, page)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<GoodsListBean>>(context) {
                    @Override
                    public void onSuccess(List<GoodsListBean> goodsListBeans) {
                        getIView().getListSuc(goodsListBeans, isLoadMore );
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // As in the other list loads, the base handler receives 1001 while
                        // getListFail gets the server's code and message.
                        super.onFailure(1001,msg);
                        getIView().getListFail(code,msg);
                    }
                });
    }

    /**
     * No onFailure override, so a share request that fails never reaches the activity's callbacks.
     */
    @Override
    public void getShare(String tel, String sign, String bid, Context context) {
        RetrofitFactory.getApiService().getShare(tel,sign,bid)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<GroupShareBean>(context) {
                    @Override
                    public void onSuccess(GroupShareBean groupShareBean) {
                        getIView().getShareSuc(groupShareBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
