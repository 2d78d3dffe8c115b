/*
 * Declares the recommend view and presenter, which load six lists: banners, news, hot sale, team
 * buy, hot video and index types. Each is requested by its own presenter method and delivered to
 * its own View callback, and checkFail is the only failure callback declared.
 */
package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.BannerBean;
import com.rallabex.newhomemall.bean.HotSaleBean;
import com.rallabex.newhomemall.bean.HotVideoBean;
import com.rallabex.newhomemall.bean.IndexTypeBean;
import com.rallabex.newhomemall.bean.NewsBean;
import com.rallabex.newhomemall.bean.TeamBuyBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

import java.util.List;

public class RecommendContract {
    public interface View extends BaseView {
        void getBannerSuc(List<BannerBean> list);
        void getNewsSuc(List<NewsBean> list);
        void getHotSaleSuc(List<HotSaleBean> list);
        void getTeamBuySuc(List<TeamBuyBean> list);
        void getHotVideoSuc(List<HotVideoBean> list);
        void getIndexTypeSuc(List<IndexTypeBean> list);
        void checkFail(int code, String errMsg);
    }

    public interface Presenter {
        void getIndexBanner(int kind, String proType, Context context);
        /**
         * Only the news request takes tel; the paged requests here carry no isLoadMore flag,
         * unlike NewsContract and MoreHotSaleContract.
         */
        void getNewsList(String tel, int rows, int page, Context context);
        void getHotSale(int rows, int page, Context context);
        void getTeamBuy(int rows, int page, Context context);
        void getHotVideo(int rows, int page, Context context);
        void getIndexType(Context context);
    }
}
