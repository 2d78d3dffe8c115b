/*
 * Loads a paged money-total list for MoneyTotalActivity, keyed by tel, sign and tabnum. Each page
 * or failure is handed back to the activity.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.MoneyTotalActivity;
import com.rallabex.newhomemall.bean.MoneyTotalBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.MoneyTotalContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

public class MoneyTotalPresenter extends BasePresenter<MoneyTotalActivity> implements MoneyTotalContract.Presenter {
    /**
     * Unlike the ThreeThree and TwoTwo lists, this request sends no memId. isLoadMore is only
     * passed back to the view with the result.
     */
    @Override
    public void getList(String tel, String sign, int rows, int page, int tabnum, final boolean isLoadMore, Context context) {
        // Five values are sent in signature order. This is the only money list shown here whose
        // request ends at tabnum.
        RetrofitFactory.getApiService().getTotalMoney(tel, sign, rows, page, tabnum)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<MoneyTotalBean>(context) {
                    @Override
                    public void onSuccess(MoneyTotalBean bean) {
                        // The bean is passed to the view unchanged, together with the flag this
                        // call captured.
                        getIView().getListSuc(bean, isLoadMore);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        // The activity is given the Disposable so it can hold on to this request.
                        getIView().checkDisposable(d);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base handler gets 1001 in place of the real code. getListFail then
                        // receives the server's own code and message.
                        super.onFailure(1001, msg);
                        getIView().getListFail(code, msg);
                    }
                });

    }
}
