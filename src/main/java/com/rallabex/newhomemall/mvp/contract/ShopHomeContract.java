/*
 * Declares a shop view and presenter keyed by storeId: getShopTop fills getShopTopSuc,
 * getShopGoods delivers pages of goods to getListSuc with isLoadMore, and collectShop answers
 * through collectShopSuc.
 */
package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.GoodsListBean;
import com.rallabex.newhomemall.bean.ShopTopBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

import java.util.List;

public class ShopHomeContract {
    public interface View extends BaseView {
        void getListSuc(List<GoodsListBean> list, boolean isLoadMore);
        void getShopTopSuc(ShopTopBean shopTopBean);
        void collectShopSuc(BaseBean baseBean);
    }

    public interface Presenter {
        void getShopTop(String tel, String sign, String storeId, Context context);
        /**
         * Unlike getShopTop, listing goods needs no tel or sign.
         */
        void getShopGoods(int rows, int page, String storeId, String createTime, String price, String pingjia, String sales, boolean isLoadMore, Context context);
        /**
         * collectShop passes an int type with storeId; this view declares no failure callback.
         */
        void collectShop(String tel, String sign, String storeId, int type, Context context);
    }
}
