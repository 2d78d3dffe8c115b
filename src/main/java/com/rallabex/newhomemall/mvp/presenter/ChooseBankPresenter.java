/*
 * Loads the card list for ChooseBankActivity. getCardList calls getMyCard with tel and sign
 * through SwitchSchedulers, and a BaseObserver passes the returned List<CardBean> to getListSuc
 * and the Disposable to checkDisposable. No state is kept between calls.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.ChooseBankActivity;
import com.rallabex.newhomemall.bean.CardBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.ChooseBankContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ChooseBankPresenter extends BasePresenter<ChooseBankActivity> implements ChooseBankContract.Presenter {


    @Override
    public void getCardList(String tel, String sign, Context context) {
        RetrofitFactory.getApiService().getMyCard(tel,sign)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<CardBean>>(context) {
                    @Override
                    public void onSuccess(List<CardBean> bean) {
                        // The list goes to the view exactly as parsed. Nothing here checks for an
                        // empty result, and onFailure is not overridden, so errors stay with
                        // BaseObserver.
                        getIView().getListSuc(bean);
                    }


                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }


}
