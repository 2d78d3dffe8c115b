/*
 * Sends the cart screen's requests for CartFragment: loading the cart, setting the status of every
 * item, toggling one item, deleting items and changing a quantity. Each call goes through
 * RetrofitFactory's API service with SwitchSchedulers.applySchedulers() and reports to its own
 * success method on the fragment. The change calls return only a BaseBean, and the presenter never
 * reloads the cart after them, so totals change on screen only through getCartInfo. The toggle and
 * quantity calls build their BaseObserver with an extra false argument, unlike the other three.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.CartInfoBean;
import com.rallabex.newhomemall.fragment.CartFragment;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.CartContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

/**
 * desc   :购物车Presenter
 */

public class CartPresenter extends BasePresenter<CartFragment> implements CartContract.Presenter{

    @Override
    public void getCartInfo(String tel, String sign, Context context) {
        // The CartInfoBean is handed over whole and no copy is kept, so every refresh of the view
        // is a new request.
        RetrofitFactory.getApiService()
                .getCartInfo(tel, sign)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<CartInfoBean>(context) {
                    @Override
                    public void onSuccess(CartInfoBean bean) {
                        getIView().getCartInfoSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void changeAllStatus(String tel, String sign, int status, Context context) {
        // status is one int applied to the whole cart. It is passed unchanged and is not checked
        // against any set of values here.
        RetrofitFactory.getApiService()
                .changeAllStatus(tel, sign, status)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        getIView().changeAllStatusSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void changeCartChoose(String tel, String sign, String cartId, int checkType, Context context) {
        // cartId and checkType target a single row. Nothing here cancels or merges an earlier
        // request, so quick repeated taps each send their own.
        RetrofitFactory.getApiService()
                .changeCartChoose(tel, sign, cartId, checkType)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(context,false) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        getIView().chooseTypeSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * cartIds is sent as one String. It is not split, and not checked for being empty, here.
     */
    @Override
    public void delCartGoods(String tel, String sign, String cartIds, Context context) {
        RetrofitFactory.getApiService()
                .delCartGoods(tel, sign, cartIds)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        // The reply does not list which carts were removed, so the view has to
                        // track what it asked to delete.
                        getIView().delGoodsSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void changeCartGoodsNum(String tel, String sign, String cartId, int goodsNum, Context context) {
        // goodsNum is sent as given. A zero or negative count is not rejected here, so any bounds
        // are left to the caller or the server.
        RetrofitFactory.getApiService()
                .changeCartGoodsNum(tel, sign, cartId, goodsNum)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(context,false) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        getIView().changeNumSuc(bean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
