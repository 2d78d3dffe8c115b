/*
 * Requests one page of money-detail records for MoneyDetailActivity. It returns that page to the
 * view along with the load-more flag of the request.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.MoneyDetailActivity;
import com.rallabex.newhomemall.bean.MoneyDetailBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.MoneyDetailContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

public class MoneyDetailPresenter extends BasePresenter<MoneyDetailActivity> implements MoneyDetailContract.Presenter {

    @Override
    public void getMoneyDetail(String tel, String sign, int rows, int page, int tabnum, final boolean isLoadMore, Context context) {
        // rows and page pick the page and tabnum is sent with them. isLoadMore is not sent; the
        // observer captures it, so the view gets back the same flag that started this request.
        RetrofitFactory.getApiService().getMoneyDetail(tel, sign, rows, page, tabnum)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<MoneyDetailBean>(context) {
                    @Override
                    public void onSuccess(MoneyDetailBean moneyDetailBean) {
                        // This class reports no failure to the view. A failed page is handled by
                        // BaseObserver alone.
                        getIView().getListSuc(moneyDetailBean, isLoadMore);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        // The view is given the Disposable so it can keep a handle on the request.
                        getIView().checkDisposable(d);
                    }
                });
    }
}
