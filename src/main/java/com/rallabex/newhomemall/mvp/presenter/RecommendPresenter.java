/*
 * Loads the home recommendation feed: index categories, team-buy goods, hot sales, hot videos,
 * banners and news, each with its own request and view callback. All six methods follow one
 * pattern: call the service, apply SwitchSchedulers and subscribe a BaseObserver. The observer
 * forwards its Disposable to checkDisposable, its list to a matching view method, and any failure
 * to checkFail after the base handler. The requests are independent, so they may be issued
 * together, and results arrive in whatever order the server answers. Every failure lands in the
 * same checkFail(code, msg), so the arguments alone do not tell the view which section failed.
 */
package com.rallabex.newhomemall.mvp.presenter;

import android.content.Context;

import com.rallabex.newhomemall.bean.BannerBean;
import com.rallabex.newhomemall.bean.HotSaleBean;
import com.rallabex.newhomemall.bean.HotVideoBean;
import com.rallabex.newhomemall.bean.IndexTypeBean;
import com.rallabex.newhomemall.bean.NewsBean;
import com.rallabex.newhomemall.bean.TeamBuyBean;
import com.rallabex.newhomemall.fragment.RecommendFragment;
import com.rallabex.newhomemall.mvp.base.BasePresenter;
import com.rallabex.newhomemall.mvp.contract.RecommendContract;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class RecommendPresenter extends BasePresenter<RecommendFragment> implements RecommendContract.Presenter {
    /**
     * Takes no paging or user arguments, so the whole category list comes back in one call.
     */
    @Override
    public void getIndexType(Context context) {
        RetrofitFactory.getApiService().getIndexType()
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<IndexTypeBean>>(context) {
                    @Override
                    public void onSuccess(List<IndexTypeBean> mIndexTypeBeans) {
                        getIView().getIndexTypeSuc( mIndexTypeBeans);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Every failure handler in this class gives the base class the fixed code
                        // 1001 with the real msg, then gives the view the incoming code.
                        super.onFailure(1001,msg);
                        getIView().checkFail(code, msg);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });

    }

    /**
     * rows and page pass straight through, and no page counter is kept here. The caller advances
     * the page itself, for example rows 10 at page 1 and then page 2.
     */
    @Override
    public void getTeamBuy(int rows,int page, Context context) {
        RetrofitFactory.getApiService().getTeamBuy(rows,page)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<TeamBuyBean>>(context) {
                    @Override
                    public void onSuccess(List<TeamBuyBean> teamBuyBeans) {
                        getIView().getTeamBuySuc(teamBuyBeans);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(1001,msg);
                        getIView().checkFail(code, msg);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * Same paging pass-through as getTeamBuy. The list goes to getHotSaleSuc with no load-more
     * flag, so the view must know on its own whether to append.
     */
    @Override
    public void getHotSale(int rows, int page, Context context) {
        RetrofitFactory.getApiService().getHotSale(rows, page)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<HotSaleBean>>(context) {
                    @Override
                    public void onSuccess(List<HotSaleBean> hotSaleBeans) {
                        getIView().getHotSaleSuc(hotSaleBeans);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(1001,msg);
                        getIView().checkFail(code, msg);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * Same shape as getHotSale, with the result delivered to getHotVideoSuc.
     */
    @Override
    public void getHotVideo(int rows, int page, Context context) {
        RetrofitFactory.getApiService().getHotVideo(rows, page)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<HotVideoBean>>(context) {
                    @Override
                    public void onSuccess(List<HotVideoBean> hotVideoBeans) {
                        getIView().getHotVideoSuc(hotVideoBeans);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(1001,msg);
                        getIView().checkFail(code, msg);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * kind and proType are sent unchanged and are the only request inputs.
     */
    @Override
    public void getIndexBanner(int kind, String proType, final Context context) {
        RetrofitFactory.getApiService().getIndexBanner(kind,proType)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<BannerBean>>(context,false) {
                    @Override
                    public void onSuccess(List<BannerBean> bannerBeans) {
                        getIView().getBannerSuc(bannerBeans);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(1001,msg);
                        getIView().checkFail(code, msg);
                    }




                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }

    /**
     * The only method here that sends tel along with its paging arguments. It calls the service's
     * getNews, not a method named getNewsList.
     */
    @Override
    public void getNewsList(String tel,int rows, int page, Context context) {
        RetrofitFactory.getApiService().getNews(tel,rows,page)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<List<NewsBean>>(context) {
                    @Override
                    public void onSuccess(List<NewsBean> newsBeans) {
                        // As with the other sections, the news list is handed over as is and the
                        // presenter keeps no copy.
                        getIView().getNewsSuc(newsBeans);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(1001,msg);
                        getIView().checkFail(code, msg);
                    }

                    @Override
                    public void disposableBack(Disposable disposable) {
                        getIView().checkDisposable(disposable);
                    }
                });
    }
}
