package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.CollectShopBean;
import com.rallabex.newhomemall.fragment.ShopCollectFragment;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.ShopCollectContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Presenter for ShopCollectFragment. It lists collected shops and removes collections.
 */
public class ShopCollectPresenter extends BasePresenter<ShopCollectFragment> implements ShopCollectContract.Presenter {
    /**
     * type is forwarded as given. No page size is sent, so this call does not set how many entries
     * a page holds.
     */
    @Override
    public void getCollectList(String tel, String sign, int type, Context context) {
        RetrofitFactory.getApiService()
                .getShopCollectList(tel, sign, type)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<CollectShopBean>>(context) {
                    @Override
                    public void onSuccess(List<CollectShopBean> data) {
                        getIView().getListSuc(data);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * ids is passed as one String and type as an int, both unchanged. The format of ids is
     * whatever the caller built.
     */
    @Override
    public void delCollect(String tel, String sign, int type, String ids, Context context) {
        RetrofitFactory.getApiService()
                .delCollect(tel, sign, type, ids)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    // delSuc receives the BaseBean as it is. With no failure override, a rejected
                    // delete reaches only BaseObserver.
                    @Override
                    public void onSuccess(BaseBean data) {
                        getIView().delSuc(data);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
