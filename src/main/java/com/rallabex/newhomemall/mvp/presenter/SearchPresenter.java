/*
 * Fetches the hot search list for SearchActivity and hands it back through view callbacks, not a
 * return value. getHotList builds the searchRecord request, applies the shared scheduler
 * transformer and subscribes. The anonymous BaseObserver then forwards the list to getHotSuc. The
 * presenter keeps no request state of its own.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.SearchActivity;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.SearchContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SearchPresenter extends BasePresenter<SearchActivity> implements SearchContract.Presenter {

    @Override
    public void getHotList(Context context) {
        RetrofitFactory.getApiService()
                .searchRecord()
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<String>>(context) {
                    // There is no onFailure override, so errors are left to BaseObserver's default
                    // handling and the view gets no failure callback from this class.
                    @Override
                    public void onSuccess(List<String> data) {
                        getIView().getHotSuc(data);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
