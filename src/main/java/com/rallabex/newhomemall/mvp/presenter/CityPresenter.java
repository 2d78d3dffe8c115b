/*
 * Loads every city for CityActivity in a single request. The getCity call runs through
 * SwitchSchedulers, and the observer forwards the TotalCityBean to getCitySuc and the
 * subscription's Disposable to checkDisposable. No result is cached, so each call starts a new
 * request.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.CityActivity;
import com.rallabex.newhomemall.bean.TotalCityBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.CityContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

public class CityPresenter extends BasePresenter<CityActivity> implements CityContract.Presenter {


    /**
     * Loads the full city list. This request needs no tel or sign. A success goes to
     * getCitySuc, and failures use BaseObserver's default handling.
     */
    @Override
    public void getAllCity(Context context) {
        RetrofitFactory.getApiService().getCity()
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<TotalCityBean>(context) {
                    @Override
                    public void onSuccess(TotalCityBean bean) {
                        // The whole TotalCityBean is handed over unchanged, and any splitting or
                        // sorting is left to the activity.
                        getIView().getCitySuc(bean);
                    }


                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }


}
