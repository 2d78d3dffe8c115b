/*
 * Fetches one page of after-sale applications and gives the list to AfterSaleActivity, together
 * with the caller's flag saying whether it is a load-more page. The request uses
 * SwitchSchedulers.applySchedulers(), and its Disposable goes to checkDisposable. Success goes to
 * getListSuc, and failure goes to getListFail after the base failure handling.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.AfterSaleActivity;
import com.rallabex.newhomemall.bean.ApplySaleBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.AfterSaleContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * desc   :售后列表Presenter
 */

public class AfterSalePresenter extends BasePresenter<AfterSaleActivity> implements AfterSaleContract.Presenter{
    @Override
    public void getList(String tel, String sign, int rows, int page, boolean isLoadMore, Context context) {
        // isLoadMore is not sent to the server. The observer captures it and echoes it back, so
        // page 2 with isLoadMore true ends in getListSuc(beans, true). rows comes before page
        // here.
        RetrofitFactory.getApiService()
                .myApplyList(tel, sign, rows, page)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<ApplySaleBean>>(context) {
                    @Override
                    public void onSuccess(List<ApplySaleBean> beans) {
                        getIView().getListSuc(beans,isLoadMore);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base handler is passed a fixed code instead of the server's code.
                        // getListFail still receives the original code and msg.
                        super.onFailure(1001, msg);
                        getIView().getListFail(code,msg);
                    }
                });
    }
}
