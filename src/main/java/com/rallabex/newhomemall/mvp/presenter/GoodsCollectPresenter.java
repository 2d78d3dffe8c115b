/*
 * Reads the collection list for GoodsCollectFragment and deletes entries from it, both through the
 * RetrofitFactory API service with the SwitchSchedulers transformer applied. Each call sends tel,
 * sign and an int type, which is passed through unchecked. Replies reach the fragment unchanged.
 * Neither observer overrides onFailure, so failures are handled by BaseObserver alone, with no
 * callback to the fragment.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.CollectGoodsBean;
import com.rallabex.newhomemall.fragment.GoodsCollectFragment;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.GoodsCollectContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class GoodsCollectPresenter extends BasePresenter<GoodsCollectFragment> implements GoodsCollectContract.Presenter {
    @Override
    public void getCollectList(String tel, String sign, int type, Context context) {
        RetrofitFactory.getApiService()
                .getCollectList(tel, sign, type)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<CollectGoodsBean>>(context) {
                    @Override
                    public void onSuccess(List<CollectGoodsBean> collectGoodsBeans) {
                        getIView().getListSuc(collectGoodsBeans);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void delCollect(String tel, String sign, int type, final String ids, Context context) {
        RetrofitFactory.getApiService()
                .delCollect(tel, sign, type, ids)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        getIView().delSuc(baseBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
