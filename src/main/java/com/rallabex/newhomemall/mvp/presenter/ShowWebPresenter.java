/*
 * Sends a zan request for one toutiaoId from ShowWebActivity and reports the outcome with the
 * requested type attached.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.ShowWebActivity;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.ShowWebContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

public class ShowWebPresenter extends BasePresenter<ShowWebActivity> implements ShowWebContract.Presenter {

    /**
     * type is both sent to the server and captured by the observer, so zanSuc receives the same
     * int that was requested; for example, a call with type 1 ends in zanSuc(data, 1). Failures
     * are left to BaseObserver, so the view is not told when the request fails.
     */
    @Override
    public void zan(String tel, String sign, String toutiaoId, int type, Context context) {
        RetrofitFactory.getApiService()
                .zan(tel,sign,toutiaoId,type)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean data) {
                        getIView().zanSuc(data,type);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
