/*
 * Loads one page of identity records for MyIdentityActivity, selected by flag. It passes the page,
 * or the failure code and message, back to the activity.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.MyIdentityActivity;
import com.rallabex.newhomemall.bean.MyIdentityBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.MyIdentityContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

public class MyIdentityPresenter extends BasePresenter<MyIdentityActivity> implements MyIdentityContract.Presenter {
    /**
     * The arguments are passed in the same order getMyIdentity takes them: tel, sign, flag,
     * rows, page. isLoadMore is only passed back with the result.
     */
    @Override
    public void getMyIdentity(String tel, String sign, int flag, int rows, int page, final boolean isLoadMore, Context context) {
        // flag is sent as given, between the credentials and the paging values. This method does
        // not check its value.
        RetrofitFactory.getApiService().getMyIdentity(tel, sign, flag, rows, page)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<MyIdentityBean>(context) {
                    @Override
                    public void onSuccess(MyIdentityBean bean) {
                        // The MyIdentityBean is passed on unchanged, with the isLoadMore value
                        // captured for this call.
                        getIView().getListSuc(bean, isLoadMore);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        // The activity is handed the Disposable, so it keeps a handle on this
                        // request.
                        getIView().checkDisposable(d);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // BaseObserver is called with 1001 instead of the server's code. The
                        // view's getListFail still receives the original code and message.
                        super.onFailure(1001, msg);
                        getIView().getListFail(code, msg);
                    }
                });
    }
}
