/*
 * Fetches the personal-center data for MineFragment and hands back either the CenterBean or the
 * failure code and message.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.bean.CenterBean;
import com.rallabex.newhomemall.fragment.MineFragment;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.MineContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

public class MinePresenter extends BasePresenter<MineFragment> implements MineContract.Presenter {

    /**
     * Passes tel and sign straight to getCenterInfo. Failures go to the fragment through
     * getInfoFail.
     */
    @Override
    public void getCenterInfo(String tel, String sign, Context context) {
        RetrofitFactory.getApiService().getCenterInfo(tel, sign)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<CenterBean>(context, false) {
                    @Override
                    public void onSuccess(CenterBean centerBean) {
                        getIView().getCenterSuc(centerBean);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        // The fragment gets the Disposable, so it keeps a handle on this request.
                        getIView().checkDisposable(d);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // BaseObserver's own failure handling runs first, with the code fixed at
                        // 1001. The fragment then receives the server's original code and message.
                        super.onFailure(1001, msg);
                        getIView().getInfoFail(code, msg);
                    }
                });
    }
}
