/*
 * Drives ShopHomeActivity's store page with three independent requests, all keyed on storeId: the
 * store header, a paged goods list and a collect action. Each method subscribes its own observer
 * and reports success to its own view callback, so the view must match results to requests. None
 * of them overrides onFailure. The presenter holds no state between calls, so the header and goods
 * requests can be issued in any order.
 */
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

public class ShopHomePresenter extends BasePresenter<ShopHomeActivity> implements ShopHomeContract.Presenter {
    /**
     * The header request sends tel and sign, but the goods request below does not.
     */
    @Override
    public void getShopTop(String tel, String sign, String storeId, Context context) {
        RetrofitFactory.getApiService()
                .getShopTop(tel, sign, storeId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<ShopTopBean>(context) {
                    @Override
                    public void onSuccess(ShopTopBean data) {
                        getIView().getShopTopSuc(data);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        // As in every method of this class, the Disposable is the only thing
                        // besides the result that reaches the view.
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * Sorting and filtering come in as the four strings createTime, price, pingjia and sales, sent
     * in that order after storeId. Unlike the search presenters, there is no flag argument here.
     */
    @Override
    public void getShopGoods(int rows, int page, String storeId, String createTime, String price, String pingjia, String sales, boolean isLoadMore, Context context) {
        RetrofitFactory.getApiService()
                .getShopGoods(rows, page, storeId, createTime, price, pingjia, sales)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<GoodsListBean>>(context) {
                    @Override
                    public void onSuccess(List<GoodsListBean> data) {
                        // isLoadMore is captured from this call's parameter, so it keeps this
                        // call's value even if getShopGoods is called again before the response
                        // arrives.
                        getIView().getListSuc(data, isLoadMore);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * type is sent unchanged as an int. collectShopSuc gets the response but not the value that
     * was requested.
     */
    @Override
    public void collectShop(String tel, String sign, String storeId, int type, Context context) {
        RetrofitFactory.getApiService()
                .collectShop(tel, sign, storeId, type)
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
