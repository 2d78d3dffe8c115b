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
        /**
         * Shared by the three requests and carries only a code and a message.
         */
        void checkFail(int code, String errMsg);
    }

    public interface Presenter{
        void getIndexBanner(int position, String siteId, Context context);
        /**
         * Takes userId but no token, unlike the other user-scoped requests.
         */
        void getRecommendType(String userId, int level, Context context);
        void getHotSale(int page, int pageSize, String siteId, Context context);
    }
}
