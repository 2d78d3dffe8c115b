/*
 * Runs the paged company list request behind CompanyFragment. getList sends rows, page, keyword
 * and citycode through SwitchSchedulers. On success the list goes to getListSuc with isLoadMore;
 * on failure BaseObserver's onFailure runs before getListFail. No page number or list is held
 * here, so the fragment has to track which page to ask for next.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.bean.CompanyListBean;
import com.rallabex.newhomemall.fragment.CompanyFragment;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.CompanyContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Presenter for CompanyFragment, which shows a paged company list filtered by keyword and citycode.
 */
public class CompanyPresenter extends BasePresenter<CompanyFragment> implements CompanyContract.Presenter {


    @Override
    public void getList(int rows, int page, String keyword, String citycode,boolean isLoadMore, Context context) {

        // keyword and citycode are passed through with no check here, so empty values reach the
        // request unchanged.
        RetrofitFactory.getApiService().getCompanyList(rows, page, keyword,citycode)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<CompanyListBean>>(context) {
                    @Override
                    public void onSuccess(List<CompanyListBean> list) {
                        // isLoadMore is only echoed back with the list; it does not change what is
                        // requested.
                        getIView().getListSuc(list,isLoadMore);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // super.onFailure gets 1001 instead of code, while getListFail still
                        // receives the server's code and message.
                        super.onFailure(1001, message);
                        getIView().getListFail(code, message);
                    }

                });
    }


}
