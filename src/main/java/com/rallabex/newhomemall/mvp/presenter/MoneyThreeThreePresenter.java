/*
 * Loads one page of a money list filtered by memId for MoneyThreeThreeActivity. It returns either
 * the page or the failure details to that activity.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.MoneyThreeThreeActivity;
import com.rallabex.newhomemall.bean.MoneyThreeThreeBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.MoneyThreeThreeContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

public class MoneyThreeThreePresenter extends BasePresenter<MoneyThreeThreeActivity> implements MoneyThreeThreeContract.Presenter {

    /**
     * memId is sent along with the paging arguments. isLoadMore stays local and is returned to
     * the view together with the result.
     */
    @Override
    public void getList(String tel, String sign, int rows, int page, int tabnum, String memId, final boolean isLoadMore, Context context) {
        // The arguments match getThreeThreeMoney's order exactly: tel, sign, rows, page, tabnum,
        // memId.
        RetrofitFactory.getApiService().getThreeThreeMoney(tel, sign, rows, page, tabnum, memId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<MoneyThreeThreeBean>(context) {
                    @Override
                    public void onSuccess(MoneyThreeThreeBean bean) {
                        // Each call captures its own final isLoadMore. If two requests overlap,
                        // each response still comes back with the flag of the request that
                        // produced it.
                        getIView().getListSuc(bean, isLoadMore);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        // The activity receives the Disposable and so holds this request's handle.
                        getIView().checkDisposable(d);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base handler is called with 1001 instead of the server's code.
                        // getListFail still receives the original code and message.
                        super.onFailure(1001, msg);
                        getIView().getListFail(code, msg);
                    }
                });
    }
}
