/*
 * Pages through hot goods for VipHotMoreActivity using vipHotGoods with only rows and page.
 * Results and failures each go to their own view callback. isLoadMore is echoed with the list
 * rather than sent to the server.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.VipHotMoreActivity;
import com.rallabex.newhomemall.bean.VipHotGoodsBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.VipHotMoreContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class VipHotMorePresenter extends BasePresenter<VipHotMoreActivity> implements VipHotMoreContract.Presenter {

    /**
     * Each call captures its own isLoadMore; for example, a call with page 3 and true delivers
     * that page's list together with true.
     */
    @Override
    public void getHotSale(int rows, int page, boolean isLoadMore, Context context) {
        RetrofitFactory.getApiService()
                .vipHotGoods(rows, page)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<VipHotGoodsBean>>(context) {
                    @Override
                    public void onSuccess(List<VipHotGoodsBean> data) {
                        getIView().getHotSaleSuc(data, isLoadMore);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // BaseObserver's own onFailure gets the fixed 1001, while getHotSaleFail
                        // below gets the original code and message.
                        super.onFailure(1001, msg);
                        getIView().getHotSaleFail(code, msg);
                    }
                });
    }
}
