/*
 * Runs the network requests of GoodsDetailActivity: loading the product detail, fetching screen
 * info for a product, adding to the cart, and collecting the product or its store. Every method
 * follows the same path: get the API service from RetrofitFactory, apply SwitchSchedulers, and
 * subscribe with a BaseObserver built on the caller's Context. The observer then passes the reply
 * unchanged to one view callback and hands the subscription's Disposable to checkDisposable. No
 * observer here overrides onFailure, so a failed request produces no view callback from this class
 * and is left to BaseObserver. The methods share no state, so calls may overlap.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.GoodsDetailActivity;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.GoodsDetailBean;
import com.rallabex.newhomemall.bean.ScreenBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.GoodsDetailContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

public class GoodsDetailPresenter extends BasePresenter<GoodsDetailActivity> implements GoodsDetailContract.Presenter {
    @Override
    public void getGoodsDetail(String tel, String sign, String proId, Context context) {
        RetrofitFactory.getApiService()
                .getGoodsDetail(tel, sign, proId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<GoodsDetailBean>(context) {
                    @Override
                    public void onSuccess(GoodsDetailBean goodsDetailBean) {
                        getIView().getGoodsDetailSuc(goodsDetailBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void getScreenInfo(final int type, String proId, Context context) {
        RetrofitFactory.getApiService()
                .getScreenInfo(proId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<ScreenBean>(context) {
                    @Override
                    public void onSuccess(ScreenBean screenBean) {
                        getIView().getScreenInfoSuc(screenBean, type);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void addCart(String tel, String sign, String skuId, String proId, int amount, Context context) {
        RetrofitFactory.getApiService()
                .addCart(tel, sign, skuId, proId, amount)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        getIView().addCartSuc(baseBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void collectGoods(String tel, String sign, String proId, int type, Context context) {
        RetrofitFactory.getApiService()
                .collectGoods(tel, sign, proId, type)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        getIView().collectGoodsSuc(baseBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void collectShop(String tel, String sign, String storeId, int type, Context context) {
        RetrofitFactory.getApiService()
                .collectShop(tel, sign, storeId, type)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        getIView().collectShopSuc(baseBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
