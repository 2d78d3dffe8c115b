/*
 * Fetches the return details for one line of an order and withdraws the return request, passing
 * each reply to RefundDetailActivity. Both calls apply SwitchSchedulers and subscribe a
 * BaseObserver that forwards its Disposable to checkDisposable. Each delivers success alone, since
 * neither overrides onFailure.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.RefundDetailActivity;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.ReturnOrderBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.RefundDetailContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

/**
 * Presenter for the refund detail screen. Both calls identify the refund by tel, sign,
 * bid and ordetailId.
 */
public class RefundDetailPresenter extends BasePresenter<RefundDetailActivity> implements RefundDetailContract.Presenter {
    /**
     * ordetailId is sent after bid, and the service receives all four identifiers in that order.
     */
    @Override
    public void returnGoodsDetail(String tel, String sign, String bid, String ordetailId, Context context) {
        RetrofitFactory.getApiService().returnGoodsDetail(tel,sign,bid,ordetailId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<ReturnOrderBean>(context) {
                    @Override
                    public void onSuccess(ReturnOrderBean returnOrderBean) {
                        // The ReturnOrderBean reaches getInfoSuc as is.
                        getIView().getInfoSuc(returnOrderBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * Only a BaseBean comes back, so after cancelSuc the shown details are refreshed only if
     * returnGoodsDetail is called again.
     */
    @Override
    public void cancelApply(String tel, String sign, String bid, String ordetailId, Context context) {
        RetrofitFactory.getApiService().cancelApply(tel,sign,bid,ordetailId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>(context) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        getIView().cancelSuc(baseBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });

    }
}
