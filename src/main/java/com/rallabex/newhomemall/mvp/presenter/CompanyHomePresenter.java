/*
 * Loads pages of one company's detail for CompanyHomeActivity. getList sends rows, page and
 * companyId. It then reports either getInfoSuc with the bean and the isLoadMore flag, or
 * getInfoFail with the error code and message. isLoadMore is never sent to the server and is only
 * handed back to the view with the result.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.CompanyHomeActivity;
import com.rallabex.newhomemall.bean.CompanyDetailBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.CompanyHomeContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

public class CompanyHomePresenter extends BasePresenter<CompanyHomeActivity> implements CompanyHomeContract.Presenter {

    /**
     * isLoadMore is read inside the anonymous observer. That compiles without final because the
     * parameter is effectively final.
     */
    @Override
    public void getList(int rows, int page, String companyId, boolean isLoadMore, Context context) {

        RetrofitFactory.getApiService().getCompanyDetail(rows, page, companyId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<CompanyDetailBean>(context) {
                    @Override
                    public void onSuccess(CompanyDetailBean bean) {
                        getIView().getInfoSuc(bean, isLoadMore);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // The base failure handler runs first and gets the fixed value 1001 in
                        // place of code. getInfoFail then receives the original code and message.
                        super.onFailure(1001, message);
                        getIView().getInfoFail(code, message);
                    }

                });
    }


}
