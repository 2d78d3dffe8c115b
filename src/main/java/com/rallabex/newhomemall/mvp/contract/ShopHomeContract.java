package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.GoodsListBean;
import com.rallabex.newhomemall.bean.ShopTopBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

import java.util.List;

public class ShopHomeContract {
    public interface View extends BaseView {
        void getListSuc(List<GoodsListBean> list, boolean hasRefresh);
        void getShopTopSuc(ShopTopBean shopTopBean);
        void collectShopSuc(BaseBean baseBean);
    }

    public interface Presenter {
        void getShopTop(String userId, String token, String merchantId, Context context);
        /**
         * Unlike getShopTop, listing goods needs no userId or token.
         */
        void getShopGoods(int page, int pageSize, String merchantId, String firstLevelId, String secondLevelId, String priceSectionBegin, String priceSectionEnd, boolean hasRefresh, Context context);
        /**
         * The answer arrives in collectShopSuc as a BaseBean.
         */
        void collectShop(String userId, String token, String merchantId, int state, Context context);
    }
}
