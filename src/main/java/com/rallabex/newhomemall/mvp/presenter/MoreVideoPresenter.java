/*
 * Loads the hot-video list one page at a time for MoreVideoActivity. It hands each list, or the
 * failure code and message, back to the activity.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.MoreVideoActivity;
import com.rallabex.newhomemall.bean.HotVideoBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.MoreVideoContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MoreVideoPresenter extends BasePresenter<MoreVideoActivity> implements MoreVideoContract.Presenter {
    /**
     * rows and page are sent as given. isLoadMore is kept local and returned to the view with
     * the list of videos.
     */
    @Override
    public void getHotVideo(int rows, int page, final boolean isLoadMore, Context context) {
        // Like the hot-sale request, this sends no tel or sign, only rows and page.
        RetrofitFactory.getApiService().getHotVideo(rows, page)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<HotVideoBean>>(context) {
                    @Override
                    public void onSuccess(List<HotVideoBean> list) {
                        // The list goes to the view unchanged, paired with the isLoadMore value
                        // this call captured.
                        getIView().getHotVideoSuc(list, isLoadMore);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        // Passing the Disposable lets the activity keep a handle on the running
                        // request.
                        getIView().checkDisposable(d);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base failure handler is given 1001 instead of the incoming code.
                        // getHotVideoFail still gets the original code and message.
                        super.onFailure(1001, msg);
                        getIView().getHotVideoFail(code, msg);
                    }
                });
    }
}
