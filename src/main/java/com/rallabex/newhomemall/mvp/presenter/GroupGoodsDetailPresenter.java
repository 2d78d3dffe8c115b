/*
 * Runs the network requests of GroupGoodsDetailActivity for a group product: its detail, its
 * team's detail list, its screen info, and collecting its store. Each method fetches the API
 * service from RetrofitFactory, applies SwitchSchedulers and subscribes with a BaseObserver on the
 * caller's Context, forwarding the reply and its Disposable to the view. Only getGroupDetailList
 * overrides onFailure, so it is the only request that reports failures to the view.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.GroupGoodsDetailActivity;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.GroupGoodsDetailBean;
import com.rallabex.newhomemall.bean.GroupInfoBean;
import com.rallabex.newhomemall.bean.ScreenBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.GroupGoodsDetailContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

public class GroupGoodsDetailPresenter extends BasePresenter<GroupGoodsDetailActivity> implements GroupGoodsDetailContract.Presenter {

    @Override
    public void getGoodsDetail(String tel, String sign, String proId, String teamId, Context context) {
        RetrofitFactory.getApiService()
                .getGroupGoodsDetail(tel, sign, proId, teamId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<GroupGoodsDetailBean>(context) {
                    @Override
                    public void onSuccess(GroupGoodsDetailBean groupGoodsDetailBean) {
                        getIView().getGoodsDetailSuc(groupGoodsDetailBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    @Override
    public void getGroupDetailList(String tel, String sign, String teamId, int rows, int page, Context context) {
        RetrofitFactory.getApiService()
                .getGroupDetailList(tel, sign, rows, page, teamId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<GroupInfoBean>(context) {
                    @Override
                    public void onSuccess(GroupInfoBean groupInfoBean) {
                        getIView().getGroupListSuc(groupInfoBean);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // BaseObserver's handler is given 1001 in place of the real code, while
                        // getListFail gets the server's code.
                        super.onFailure(1001, msg);
                        getIView().getListFail(code, msg);
                    }
                });
    }

    @Override
    public void getScreenInfo(int type, final String teamId, final String teamCartId, Context context) {
        RetrofitFactory.getApiService()
                .getTeamProAttr(teamId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<ScreenBean>(context) {
                    @Override
                    public void onSuccess(ScreenBean screenBean) {
                        getIView().getScreenInfoSuc(screenBean, type, teamCartId);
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
