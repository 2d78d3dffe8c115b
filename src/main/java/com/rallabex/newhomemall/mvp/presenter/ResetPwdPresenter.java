/*
 * Submits a password reset for a phone number, with the new password and a verification code, and
 * passes the server's BaseBean to ResetPwdActivity's resetPwdSuc. The request goes through
 * SwitchSchedulers and a BaseObserver whose Disposable reaches the view via checkDisposable.
 * Failures get no handling beyond the observer's own.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.ResetPwdActivity;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.ResetPwdContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

public class ResetPwdPresenter extends BasePresenter<ResetPwdActivity> implements ResetPwdContract.Presenter {
    /**
     * The arguments come in the same order as RegisterPresenter.register: tel, pwd, verCode. This
     * class has no method that requests a code.
     */
    @Override
    public void resetPwd(String tel, String pwd, String verCode, Context context) {
        RetrofitFactory.getApiService().resetPwd(tel,pwd,verCode)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        getIView().resetPwdSuc(baseBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });

    }

}
