/*
 * Feeds VipMallFragment with a top banner and a list of hot goods through two independent
 * requests. Both failures go to the same getInfoFail, so the view sees the code and message but
 * not which request failed. The list call uses the same vipHotGoods endpoint as
 * VipHotMorePresenter but has no isLoadMore and no separate failure callback.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.bean.BannerBean;
import com.rallabex.newhomemall.bean.VipHotGoodsBean;
import com.rallabex.newhomemall.fragment.VipMallFragment;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.VipMallContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class VipMallPresenter extends BasePresenter<VipMallFragment> implements VipMallContract.Presenter {

    /**
     * kind is forwarded to getHotTopBanner as it is.
     */
    @Override
    public void getBanner(int kind, Context context) {
        RetrofitFactory.getApiService()
                .getHotTopBanner(kind)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<BannerBean>>(context) {
                    @Override
                    public void onSuccess(List<BannerBean> data) {
                        getIView().getBannerSuc(data);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Unlike the presenters that hand 1001 to the superclass, this one
                        // forwards the received code unchanged to both BaseObserver and the view.
                        super.onFailure(code, msg);
                        getIView().getInfoFail(code, msg);
                    }
                });
    }

    /**
     * rows and page go straight through, and getGoodsSuc receives only the list. Nothing here
     * tells the view which page a result belongs to.
     */
    @Override
    public void getHotGoods(int rows, int page, Context context) {
        RetrofitFactory.getApiService()
                .vipHotGoods(rows, page)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<VipHotGoodsBean>>(context) {
                    @Override
                    public void onSuccess(List<VipHotGoodsBean> data) {
                        getIView().getGoodsSuc(data);
                    }

                    // Failure handling here matches the banner observer: BaseObserver's handling
                    // runs first, then getInfoFail is called with the same code and message.
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        getIView().getInfoFail(code, msg);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
