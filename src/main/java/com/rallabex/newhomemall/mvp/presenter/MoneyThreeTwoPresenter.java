/*
 * Fetches one page of a money list filtered by memId for MoneyThreeTwoActivity. The result, or the
 * failure, goes back to that activity.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.MoneyThreeTwoActivity;
import com.rallabex.newhomemall.bean.MoneyThreeTwoBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.MoneyThreeTwoContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

public class MoneyThreeTwoPresenter extends BasePresenter<MoneyThreeTwoActivity> implements MoneyThreeTwoContract.Presenter {

    /**
     * Same call shape as the other memId-filtered money lists. isLoadMore never reaches the
     * server and is only passed back with the result.
     */
    @Override
    public void getList(String tel, String sign, int rows, int page, int tabnum, String memId, final boolean isLoadMore, Context context) {
        // getThreeTwoMoney receives the six request values in signature order, with memId last.
        RetrofitFactory.getApiService().getThreeTwoMoney(tel, sign, rows, page, tabnum, memId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<MoneyThreeTwoBean>(context) {
                    @Override
                    public void onSuccess(MoneyThreeTwoBean bean) {
                        // isLoadMore is final and captured per call, so each bean is paired with
                        // the flag of the request that fetched it.
                        getIView().getListSuc(bean, isLoadMore);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        // The view gets the Disposable, so it keeps a handle on this request while
                        // it is in flight.
                        getIView().checkDisposable(d);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // BaseObserver's failure handling receives the fixed code 1001 and the
                        // message. The view then gets the unaltered code and message through
                        // getListFail.
                        super.onFailure(1001, msg);
                        getIView().getListFail(code, msg);
                    }
                });
    }
}
