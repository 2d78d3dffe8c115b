/*
 * Fetches one page of balance history and gives it to BalanceDetailActivity, together with the
 * caller's load-more flag. The request runs through RetrofitFactory's API service and
 * SwitchSchedulers.applySchedulers(), and its Disposable goes to checkDisposable. Success calls
 * getListSuc, and failure calls getListFail after the base handling.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.BalanceDetailActivity;
import com.rallabex.newhomemall.bean.BalanceDetailBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.BalanceDetailContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * desc   :余额明细Presenter
 */

public class BalanceDetailPresenter extends BasePresenter<BalanceDetailActivity> implements BalanceDetailContract.Presenter{
    @Override
    public void getList(String tel, String sign, int rows, int page, boolean isLoadMore, Context context) {
        // rows and page are sent, but isLoadMore is only captured by the observer. A first page
        // with isLoadMore false returns as getListSuc(beans, false).
        RetrofitFactory.getApiService()
                .getBalanceDetail(tel, sign, rows, page)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<BalanceDetailBean>>(context) {
                    @Override
                    public void onSuccess(List<BalanceDetailBean> beans) {
                        getIView().getListSuc(beans,isLoadMore);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base handler gets a fixed code, while getListFail receives the
                        // server's original code and msg.
                        super.onFailure(1001, msg);
                        getIView().getListFail(code,msg);
                    }
                });
    }
}
