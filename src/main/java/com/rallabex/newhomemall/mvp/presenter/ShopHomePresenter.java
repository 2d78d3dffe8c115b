package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.ShopHomeActivity;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.GoodsListBean;
import com.rallabex.newhomemall.bean.ShopTopBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.ShopHomeContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Presenter for ShopHomeActivity. It covers the shop header, the shop's goods pages and the
 * collect toggle.
 */
public class ShopHomePresenter extends BasePresenter<ShopHomeActivity> implements ShopHomeContract.Presenter {
    /**
     * The header request sends userId and token, but the goods request below does not.
     */
    @Override
    public void getShopTop(String userId, String token, String shopId, Context context) {
        RetrofitFactory.getApiService()
                .getShopTop(userId, token, shopId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<ShopTopBean>(context) {
                    @Override
                    public void onSuccess(ShopTopBean data) {
                        getIView().getShopTopSuc(data);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * Paging and sort fields are forwarded in parameter order, and isLoadMore stays local and is
     * returned with the list. Unlike the search presenters, a failure here does not reach the
     * view.
     */
    @Override
    public void getShopGoods(int page, int pageSize, String shopId, String orderName, String orderType, String keyword, String typeId, boolean isLoadMore, Context context) {
        RetrofitFactory.getApiService()
                .getShopGoods(page, pageSize, shopId, orderName, orderType, keyword, typeId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<GoodsListBean>>(context) {
                    @Override
                    public void onSuccess(List<GoodsListBean> data) {
                        getIView().getListSuc(data, isLoadMore);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * collect is sent unchanged as an int. collectShopSuc gets the response but not the value that
     * was requested.
     */
    @Override
    public void collectShop(String userId, String token, String shopId, int collect, Context context) {
        RetrofitFactory.getApiService()
                .collectShop(userId, token, shopId, collect)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean data) {
                        getIView().collectShopSuc(data);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
