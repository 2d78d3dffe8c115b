/*
 * Loads a page of goods for SecondGoodsActivity through getGoodsList and answers through
 * getListSuc or getListFail. Only rows, page and the six strings reach the request. isLoadMore
 * stays on the client and is echoed to getListSuc exactly as it was passed.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.SecondGoodsActivity;
import com.rallabex.newhomemall.bean.GoodsListBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.SecondGoodsContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Presenter for SecondGoodsActivity. It uses the same paging and failure flow as the search
 * results, but filters by aid instead of a keyword.
 */
public class SecondGoodsPresenter extends BasePresenter<SecondGoodsActivity> implements SecondGoodsContract.Presenter {

    /**
     * Each call subscribes a fresh observer, so two calls in a row issue two requests, and nothing
     * in this method orders their callbacks. No page number comes back with the data, only the
     * isLoadMore value of the call that made it.
     */
    @Override
    public void getGoodsList(int rows, int page, String aid, String flag, String createTime, String price, String pingjia, String sales, boolean isLoadMore, Context context) {
        RetrofitFactory.getApiService()
                .getGoodsList(rows, page, aid, flag, createTime, price, pingjia, sales)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<GoodsListBean>>(context) {
                    @Override
                    public void onSuccess(List<GoodsListBean> data) {
                        getIView().getListSuc(data, isLoadMore);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // As in the search results, BaseObserver's own onFailure runs first with
                        // the fixed 1001. The view then receives the original code and message.
                        super.onFailure(1001, msg);
                        getIView().getListFail(code, msg);
                    }
                });
    }
}
