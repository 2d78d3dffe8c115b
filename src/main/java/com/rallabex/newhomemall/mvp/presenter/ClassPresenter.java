/*
 * Loads what ClassActivity shows: first-level types, the types under a chosen parent, and banner
 * images. Each method sends one request through SwitchSchedulers and forwards the parsed list to
 * its own view callback: getFirstSuc, getSecondSuc or getImageBannerSuc. Nothing is stored here,
 * so the parentId for getSecondType comes from the caller and not from any earlier result. Every
 * observer hands its Disposable to checkDisposable.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.activity.ClassActivity;
import com.rallabex.newhomemall.bean.BannerBean;
import com.rallabex.newhomemall.bean.RecommendTypeBean;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.ClassContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ClassPresenter  extends BasePresenter<ClassActivity> implements ClassContract.Presenter {


    /**
     * Requests the first-level types. It sends no tel, sign or other parameters, only the Context
     * used by BaseObserver.
     */
    @Override
    public void getFirstType(Context context) {
        RetrofitFactory.getApiService().getVipFirstType()
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<RecommendTypeBean>>(context) {
                    @Override
                    public void onSuccess(List<RecommendTypeBean> bean) {
                        getIView().getFirstSuc(bean);
                    }


                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * Loads the types under parentId and sends them to getSecondSuc. ifAll is passed to the
     * request unchanged.
     */
    @Override
    public void getSecondType(String parentId,int ifAll,Context context) {
        // parentId and ifAll are not validated, so an empty or unknown parentId still sends a
        // request.
        RetrofitFactory.getApiService().getVipSecondType(parentId, ifAll)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver< List<RecommendTypeBean>>(context) {
                    @Override
                    public void onSuccess( List<RecommendTypeBean> bean) {
                        // getSecondSuc gets the list as parsed. Failures are not forwarded to the
                        // view here.
                        getIView().getSecondSuc(bean);
                    }


                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * Loads the banner images for this kind and proType. This is the only request here that builds
     * its observer with a second argument, false. All the others use the one-argument constructor.
     */
    @Override
    public void getImageBanner(int kind, String proType, Context context) {
        // kind is an int and proType a String, and both are sent as given.
        RetrofitFactory.getApiService().getIndexBanner(kind, proType)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<BannerBean>>(context,false) {
                    @Override
                    public void onSuccess(List<BannerBean> bean) {
                        getIView().getImageBannerSuc(bean);
                    }


                    @Override
                    public void disposableBack(Disposable disposable) {
                        // All three observers route their Disposable the same way, so the activity
                        // receives one per request.
                        getIView().checkDisposable(disposable);
                    }
                });
    }


}
