/*
 * Runs the paged keyword search for SearchResultActivity and reports each result back through the
 * view. getGoodsList passes its eight query values to searchGoods in the order it receives them.
 * isLoadMore is not sent to the server; the observer captures it and returns it unchanged with the
 * data. Failures go first to BaseObserver and then to the view's getListFail.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.SearchResultActivity;
import com.rallabex.newhomemall.bean.GoodsListBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.SearchResultContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SearchResultPresenter extends BasePresenter<SearchResultActivity> implements SearchResultContract.Presenter {
    @Override
    public void getGoodsList(int rows, int page, String content, String flag, String createTime, String price, String pingjia, String sales, boolean isLoadMore, Context context) {
        RetrofitFactory.getApiService()
                .searchGoods(rows, page, content, flag, createTime, price, pingjia, sales)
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
                        // The superclass gets the fixed value 1001, while the view below gets the
                        // code that actually arrived. The two sides can therefore see different
                        // codes for the same failure.
                        super.onFailure(1001, msg);
                        getIView().getListFail(code, msg);
                    }
                });
    }
}
