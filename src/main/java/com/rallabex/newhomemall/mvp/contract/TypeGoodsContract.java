/*
 * Declares a view and presenter that load banners, RecommendTypeBean lists under pid and hot-sale
 * goods under aid, each into its own callback, with checkFail as the only failure callback.
 */
package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.BannerBean;
import com.rallabex.newhomemall.bean.HotSaleBean;
import com.rallabex.newhomemall.bean.RecommendTypeBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

import java.util.List;

public class TypeGoodsContract {
    public interface View extends BaseView{
        void getBannerSuc(List<BannerBean> list);
        void getTypeSuc(List<RecommendTypeBean> list);
        void getHotSaleSuc(List<HotSaleBean> list);
        void checkFail(int code, String errMsg);
    }

    public interface Presenter{
        void getIndexBanner(int kind, String proType, Context context);
        void getRecommendType(String pid, int ifAll, Context context);
        /**
         * Unlike RecommendContract.getHotSale, this request adds aid after rows and page.
         */
        void getHotSale(int rows, int page, String aid, Context context);
    }
}
