/*
 * Pages through team-buy listings for JoinListActivity using the RetrofitFactory API service with
 * SwitchSchedulers applied. The list, its Disposable and any failure are reported to the activity.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.JoinListActivity;
import com.rallabex.newhomemall.bean.TeamBuyBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.JoinListContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class JoinListPresenter extends BasePresenter<JoinListActivity> implements JoinListContract.Presenter {

    @Override
    public void getTeamBuy(int rows, int page, final boolean isLoadMore, Context context) {
        RetrofitFactory.getApiService()
                .getTeamBuy(rows, page)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<TeamBuyBean>>(context) {
                    @Override
                    public void onSuccess(List<TeamBuyBean> teamBuyBeans) {
                        getIView().getTeamBuySuc(teamBuyBeans, isLoadMore);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // BaseObserver's handler sees the fixed code 1001, while getTeamBuyFail
                        // gets the server's code.
                        super.onFailure(1001, msg);
                        getIView().getTeamBuyFail(code, msg);
                    }
                });
    }
}
