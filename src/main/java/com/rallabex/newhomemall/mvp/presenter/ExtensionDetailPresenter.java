/*
 * Loads a page of extension detail for ExtensionDetailActivity. getExtendDetail sends tel, sign,
 * flag, rows and page in one request through SwitchSchedulers. The observer passes the
 * ExtendDetailBean and isLoadMore to getListSuc and the Disposable to checkDisposable. Unlike
 * EvaListPresenter, it does not override onFailure, so the view gets no failure callback from this
 * presenter.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.ExtensionDetailActivity;
import com.rallabex.newhomemall.bean.ExtendDetailBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.ExtensionDetailContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

public class ExtensionDetailPresenter extends BasePresenter<ExtensionDetailActivity> implements ExtensionDetailContract.Presenter {

    /**
     * flag, rows and page are sent unchanged. isLoadMore is only passed back to getListSuc.
     * Failures are left to BaseObserver's default handling.
     */
    @Override
    public void getExtendDetail(String tel, String sign, int flag, int rows, int page,final boolean isLoadMore, Context context) {
        // Parameters go out in the order tel, sign, flag, rows, page. flag comes before the paging
        // values, unlike the rows-first order of the other list requests here.
        RetrofitFactory.getApiService().getExtendDetail(tel,sign,flag,rows,page)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<ExtendDetailBean>(context) {
                    @Override
                    public void onSuccess(ExtendDetailBean bean) {
                        // isLoadMore is final so the anonymous observer can read it, and its value
                        // is returned untouched.
                        getIView().getListSuc(bean,isLoadMore);
                    }


                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }



}
