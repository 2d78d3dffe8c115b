/*
 * Loads the hot-sale list one page at a time for MoreHotSaleActivity. It returns each list, or the
 * failure, to that activity.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.MoreHotSaleActivity;
import com.rallabex.newhomemall.bean.HotSaleBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.MoreHotSaleContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MoreHotSalePresenter extends BasePresenter<MoreHotSaleActivity> implements MoreHotSaleContract.Presenter {
    /**
     * Only rows and page are sent. isLoadMore is never sent and is
     * returned to the view with the list.
     */
    @Override
    public void getHotSale(int rows, int page, final boolean isLoadMore, Context context) {
        // No tel or sign is sent. Only the page size and page number go to getHotSale.
        RetrofitFactory.getApiService().getHotSale(rows, page)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<HotSaleBean>>(context) {
                    @Override
                    public void onSuccess(List<HotSaleBean> list) {
                        // The list is passed on unchanged, together with the flag captured when
                        // getHotSale was called.
                        getIView().getHotSaleSuc(list, isLoadMore);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        // The activity receives the Disposable, so it has a handle on this
                        // request.
                        getIView().checkDisposable(d);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // BaseObserver's handling runs with the code replaced by 1001.
                        // getHotSaleFail receives the original code and message.
                        super.onFailure(1001, msg);
                        getIView().getHotSaleFail(code, msg);
                    }
                });
    }
}
