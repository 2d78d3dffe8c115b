/*
 * Declares a view and presenter that load banners by kind and a page of VipHotGoodsBean goods,
 * with getInfoFail as the only failure callback.
 */
package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.BannerBean;
import com.rallabex.newhomemall.bean.VipHotGoodsBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

import java.util.List;

/**
 * description：会员商城
 **/
public class VipMallContract {
    /**
     * V层
     */
    public interface View extends BaseView {
        void getBannerSuc(List<BannerBean> list);
        void getGoodsSuc(List<VipHotGoodsBean> list);
        void getInfoFail(int code, String errMsg);
    }

    /**
     * P层
     */
    public interface Presenter {
        /**
         * Unlike the other banner requests, getBanner takes no proType.
         */
        void getBanner(int kind, Context context);
        void getHotGoods(int rows, int page, Context context);
    }
}
