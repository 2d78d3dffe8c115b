/*
 * Handles sign-up in two steps: getSmsCode requests a verification code for a phone number, and
 * register submits the number, a password and that code. Each call applies SwitchSchedulers and
 * subscribes a BaseObserver that hands its Disposable to checkDisposable and its BaseBean to the
 * view. Neither overrides onFailure.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.RegisterActivity;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.RegisterContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

public class RegisterPresenter extends BasePresenter<RegisterActivity> implements RegisterContract.Presenter {
    /**
     * Only tel is sent; unlike the order calls in this package, no sign goes with it.
     */
    @Override
    public void getSmsCode(String tel, Context context) {
        RetrofitFactory.getApiService().getSmsCode(tel)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        getIView().getSmsCodeSuc(baseBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * Nothing here checks that getSmsCode ran first, so the order of the two steps is left to the
     * view and the server.
     */
    @Override
    public void register(String tel, String pwd, String verCode, Context context) {
        RetrofitFactory.getApiService().register(tel,pwd,verCode)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        getIView().registerSuc(baseBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
