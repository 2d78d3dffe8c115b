/*
 * Fetches one page of the first-level extension list for MyExtensionActivity. It returns the
 * ExtendFirstBean, or the failure, to that activity.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.MyExtensionActivity;
import com.rallabex.newhomemall.bean.ExtendFirstBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.MyExtensionContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

public class MyExtensionPresenter extends BasePresenter<MyExtensionActivity> implements MyExtensionContract.Presenter {
    /**
     * tel comes before sign here, both in this signature and in the getExtendFirst call.
     * Swapping them would send each value in the other's slot.
     */
    @Override
    public void getList(String tel, String sign, int rows, int page, final boolean isLoadMore, Context context) {
        // There is no tabnum or memId here; getExtendFirst takes only the credentials and the
        // paging values.
        RetrofitFactory.getApiService().getExtendFirst(tel, sign, rows, page)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<ExtendFirstBean>(context) {
                    @Override
                    public void onSuccess(ExtendFirstBean bean) {
                        // The bean is returned together with the captured flag, so the response
                        // carries the isLoadMore of the call that made it.
                        getIView().getListSuc(bean, isLoadMore);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        // The activity gets the Disposable and so holds the handle for this
                        // request.
                        getIView().checkDisposable(d);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The superclass sees the code 1001, while getListFail receives the code
                        // and message that reached this override.
                        super.onFailure(1001, msg);
                        getIView().getListFail(code, msg);
                    }
                });
    }
}
