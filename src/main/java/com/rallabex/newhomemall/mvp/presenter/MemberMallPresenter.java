/*
 * Loads the data behind the member-mall fragment: a first level of recommended types, a second
 * level under a chosen parent id, and image banners. The three calls are independent. Each one
 * subscribes its own observer, hands its Disposable to the fragment and delivers its list through
 * a separate view method. None of the three overrides onFailure, so failures are left to
 * BaseObserver.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.bean.BannerBean;
import com.rallabex.newhomemall.bean.RecommendTypeBean;
import com.rallabex.newhomemall.fragment.MemberMallFragment;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.MemberMallContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MemberMallPresenter extends BasePresenter<MemberMallFragment> implements MemberMallContract.Presenter {

    @Override
    public void getVipFirstType(Context context) {
        // The no-argument getRecommendType overload fetches the top level. The list is passed to
        // getFirstTypeSuc unchanged.
        RetrofitFactory.getApiService().getRecommendType()
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<RecommendTypeBean>>(context) {
                    @Override
                    public void onSuccess(List<RecommendTypeBean> list) {
                        getIView().getFirstTypeSuc(list);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        // All three requests report their Disposable to the same checkDisposable
                        // method, so the fragment sees the handles of every call this presenter
                        // makes.
                        getIView().checkDisposable(d);
                    }
                });
    }

    /**
     * This calls the same API method as the first level, with a pid added. The result goes to
     * getSecondTypeSuc, so the two levels never share a callback.
     */
    @Override
    public void getVipSecondType(String pid, Context context) {
        RetrofitFactory.getApiService().getRecommendType(pid)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<RecommendTypeBean>>(context) {
                    @Override
                    public void onSuccess(List<RecommendTypeBean> list) {
                        getIView().getSecondTypeSuc(list);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }

    @Override
    public void getImageBanner(int kind, String proType, Context context) {
        // kind and proType are passed straight to getIndexBanner. Only this banner observer uses
        // the two-argument constructor with false; the two type requests use the one-argument
        // form.
        RetrofitFactory.getApiService().getIndexBanner(kind, proType)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<BannerBean>>(context, false) {
                    @Override
                    public void onSuccess(List<BannerBean> list) {
                        getIView().getImageBannerSuc(list);
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                        getIView().checkDisposable(d);
                    }
                });
    }
}
