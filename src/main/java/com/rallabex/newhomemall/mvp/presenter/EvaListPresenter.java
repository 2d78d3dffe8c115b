/*
 * Fetches one page of evaluations for proId and forwards it to EvaListActivity. rows, page and
 * type go to the request unchanged. isLoadMore is declared final so the anonymous observer can
 * read it, and it is only returned with the result. A success calls getListSuc. A failure runs
 * BaseObserver's onFailure with 1001 before getListFail gets the real code and message.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.EvaListActivity;
import com.rallabex.newhomemall.bean.EvaListBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.EvaListContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

/**
 * Presenter for EvaListActivity, which shows a paged list of evaluations filtered by type.
 */
public class EvaListPresenter extends BasePresenter<EvaListActivity> implements EvaListContract.Presenter {

    @Override
    public void getEvaList(int rows, int page, String proId, int type, final boolean isLoadMore, Context context) {
        // No page bounds are checked; a page past the end still sends a request, and the server
        // decides the result.
        RetrofitFactory.getApiService().getEvaList(rows, page, proId, type)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<EvaListBean>(context) {
                    @Override
                    public void onSuccess(EvaListBean bean) {
                        // The view gets the whole EvaListBean plus isLoadMore and decides whether
                        // to replace or append.
                        getIView().getListSuc(bean, isLoadMore);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // Passing 1001 to super means the base handler never sees the server's
                        // code; only getListFail receives it.
                        super.onFailure(1001, message);
                        getIView().getListFail(code, message);
                    }

                });
    }


}
