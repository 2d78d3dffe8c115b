/*
 * Loads one page of news for NewsActivity and returns the list, or the failure code and message,
 * to that activity.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.NewsActivity;
import com.rallabex.newhomemall.bean.NewsBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.NewsContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class NewsPresenter extends BasePresenter<NewsActivity> implements NewsContract.Presenter {
    /**
     * Sends tel, rows and page. isLoadMore is not sent and is returned to
     * the view with the list.
     */
    @Override
    public void getList(String tel, int rows, int page, final boolean isLoadMore, Context context) {
        // Only tel identifies the user here. Unlike most requests in these presenters, no sign is
        // sent.
        RetrofitFactory.getApiService().getNews(tel, rows, page)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<NewsBean>>(context) {
                    @Override
                    public void onSuccess(List<NewsBean> list) {
                        // The news list goes to the view unchanged, paired with the flag this call
                        // captured.
                        getIView().getListSuc(list, isLoadMore);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        // The Disposable is passed to the activity so it holds a handle on this
                        // call.
                        getIView().checkDisposable(d);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base handler runs with the code fixed at 1001. getListFail gets the
                        // code and message as they arrived.
                        super.onFailure(1001, msg);
                        getIView().getListFail(code, msg);
                    }
                });
    }
}
