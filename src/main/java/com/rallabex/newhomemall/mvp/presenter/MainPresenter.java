/*
 * Asks the server whether an update exists for the given kind and version. MainActivity then
 * receives either the UpdateBean or the failure code and message.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.MainActivity;
import com.rallabex.newhomemall.bean.UpdateBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.MainContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

public class MainPresenter extends BasePresenter<MainActivity> implements MainContract.Presenter {

    /**
     * The third argument is fixed at "1". Callers supply only kind and version.
     */
    @Override
    public void checkUpdate(String kind, String version, Context context) {
        RetrofitFactory.getApiService().checkUpdate(kind, version, "1")
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<UpdateBean>(context, false) {
                    @Override
                    public void onSuccess(UpdateBean updateBean) {
                        getIView().getUpdateInfoSuc(updateBean);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        // The view receives this request's Disposable, so the activity holds the
                        // handle for the update check.
                        getIView().checkDisposable(d);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base failure handling still runs, but it always gets the code 1001
                        // instead of the server's code. getUpdateInfoFail on the next line is
                        // given the original code and message.
                        super.onFailure(1001, msg);
                        getIView().getUpdateInfoFail(code, msg);
                    }
                });
    }
}
