/*
 * Fetches one page of a money list filtered by memId for MoneyTwoTwoActivity. It reports the page,
 * or the failure code and message, back to that activity.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.MoneyTwoTwoActivity;
import com.rallabex.newhomemall.bean.MoneyTwoTwoBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.MoneyTwoTwoContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

public class MoneyTwoTwoPresenter extends BasePresenter<MoneyTwoTwoActivity> implements MoneyTwoTwoContract.Presenter {
    /**
     * memId is sent with tel, sign, paging and tabnum. isLoadMore stays on the client and comes
     * back with the result.
     */
    @Override
    public void getList(String tel, String sign, int rows, int page, int tabnum, String memId, final boolean isLoadMore, Context context) {
        // The values reach getTwoTwoMoney in the same order as this method's parameters, so memId
        // is the last value sent.
        RetrofitFactory.getApiService().getTwoTwoMoney(tel, sign, rows, page, tabnum, memId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<MoneyTwoTwoBean>(context) {
                    @Override
                    public void onSuccess(MoneyTwoTwoBean bean) {
                        // The captured isLoadMore comes back with the bean, so the view knows
                        // which kind of request this page answers.
                        getIView().getListSuc(bean, isLoadMore);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        // The Disposable is passed on so the activity keeps a handle for this
                        // call.
                        getIView().checkDisposable(d);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The superclass is called with the fixed code 1001. The view's
                        // getListFail gets the code and message exactly as BaseObserver delivered
                        // them.
                        super.onFailure(1001, msg);
                        getIView().getListFail(code, msg);
                    }
                });
    }
}
