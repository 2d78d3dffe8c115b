/*
 * Requests one page of extension records from the shared Retrofit API service and reports the
 * outcome to ExtensionActivity. The call is switched onto the schedulers from SwitchSchedulers,
 * and each BaseObserver callback calls straight into getIView(), so the callbacks rely on a view
 * being attached when they run.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.ExtensionActivity;
import com.rallabex.newhomemall.bean.ExtendSecondBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.ExtensionContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ExtensionPresenter extends BasePresenter<ExtensionActivity> implements ExtensionContract.Presenter {

    @Override
    public void getList(String tel, String sign, String id, int rows, int page, final boolean isLoadMore, Context context) {
        RetrofitFactory.getApiService()
                .getExtendSecond(tel, sign, id, rows, page)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<ExtendSecondBean>>(context) {
                    @Override
                    public void onSuccess(List<ExtendSecondBean> extendSecondBeans) {
                        getIView().getListSuc(extendSecondBeans, isLoadMore);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base handler gets the fixed code 1001, while getListFail below gets
                        // the server's own code.
                        super.onFailure(1001, msg);
                        getIView().getListFail(code, msg);
                    }
                });

    }
}
