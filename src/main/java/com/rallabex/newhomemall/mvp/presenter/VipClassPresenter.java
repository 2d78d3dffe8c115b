/*
 * Loads the type hierarchy for VipClassActivity in two levels, plus a banner. getFirstType fetches
 * the top-level list with no arguments. getSecondType needs a parentId from its caller, and the
 * presenter does not chain it to getFirstType itself. getImageBanner runs on its own.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.VipClassActivity;
import com.rallabex.newhomemall.bean.BannerBean;
import com.rallabex.newhomemall.bean.RecommendTypeBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.VipClassContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class VipClassPresenter extends BasePresenter<VipClassActivity> implements VipClassContract.Presenter {
    @Override
    public void getFirstType(Context context) {
        RetrofitFactory.getApiService()
                .getSuperOneType()
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<RecommendTypeBean>>(context) {
                    @Override
                    public void onSuccess(List<RecommendTypeBean> data) {
                        getIView().getFirstSuc(data);
                    }

                    // None of the three observers in this class overrides onFailure, so no failure
                    // callback of the view is called here.
                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * parentId is forwarded unchanged to getSuperTwoType. If two parents are requested in quick
     * succession, both lists go to getSecondSuc with nothing saying which parent each belongs to.
     */
    @Override
    public void getSecondType(String parentId, Context context) {
        RetrofitFactory.getApiService()
                .getSuperTwoType(parentId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<RecommendTypeBean>>(context) {
                    // Both levels share RecommendTypeBean but land in different callbacks,
                    // getFirstSuc and getSecondSuc, which is how the view tells them apart.
                    @Override
                    public void onSuccess(List<RecommendTypeBean> data) {
                        getIView().getSecondSuc(data);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * Same endpoint as TypeGoodsPresenter.getIndexBanner, with kind in the same position as in that
     * method. This is the only observer in the class that passes false as a second
     * argument.
     */
    @Override
    public void getImageBanner(int kind, String proType, Context context) {
        RetrofitFactory.getApiService()
                .getIndexBanner(kind, proType)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<BannerBean>>(context, false) {
                    @Override
                    public void onSuccess(List<BannerBean> data) {
                        getIView().getImageBannerSuc(data);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
