/*
 * Supplies TypeGoodsFragment with three blocks of data: the second-level types under a pid, a
 * paged hot-sale list under an aid, and an index banner. Each method subscribes its own
 * BaseObserver built with false as the second argument and routes success to its own view
 * callback. All three send failures through one shared checkFail, so the view gets the code and
 * message but not which request failed. The requests share no state and may be started together.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.bean.BannerBean;
import com.rallabex.newhomemall.bean.HotSaleBean;
import com.rallabex.newhomemall.bean.RecommendTypeBean;
import com.rallabex.newhomemall.fragment.TypeGoodsFragment;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.TypeGoodsContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class TypeGoodsPresenter extends BasePresenter<TypeGoodsFragment> implements TypeGoodsContract.Presenter {

    /**
     * ifAll is sent to getVipSecondType as an int, unchanged.
     */
    @Override
    public void getRecommendType(String pid, int ifAll, Context context) {
        RetrofitFactory.getApiService()
                .getVipSecondType(pid, ifAll)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<RecommendTypeBean>>(context, false) {
                    @Override
                    public void onSuccess(List<RecommendTypeBean> data) {
                        getIView().getTypeSuc(data);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The superclass is handed the fixed 1001 instead of the received code.
                        // checkFail below still gets the original code.
                        super.onFailure(1001, msg);
                        getIView().checkFail(code, msg);
                    }

                    // Each observer passes its own Disposable, so checkDisposable is called once
                    // for every request made here.
                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * Unlike SearchResultPresenter and VipHotMorePresenter, this method takes no isLoadMore, so
     * getHotSaleSuc gets only the list. Results for page 1 and page 2 reach the view in exactly
     * the same way.
     */
    @Override
    public void getHotSale(int rows, int page, String aid, Context context) {
        RetrofitFactory.getApiService()
                .getHotSale(rows, page, aid)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<HotSaleBean>>(context, false) {
                    @Override
                    public void onSuccess(List<HotSaleBean> data) {
                        getIView().getHotSaleSuc(data);
                    }

                    // Same failure path as getRecommendType, so a hot-sale error and a type error
                    // look alike to checkFail.
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(1001, msg);
                        getIView().checkFail(code, msg);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * This is the same getIndexBanner endpoint that VipClassPresenter.getImageBanner uses, with
     * kind in the first position.
     */
    @Override
    public void getIndexBanner(int kind, String proType, Context context) {
        RetrofitFactory.getApiService()
                .getIndexBanner(kind, proType)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<BannerBean>>(context, false) {
                    @Override
                    public void onSuccess(List<BannerBean> data) {
                        getIView().getBannerSuc(data);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(1001, msg);
                        getIView().checkFail(code, msg);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
