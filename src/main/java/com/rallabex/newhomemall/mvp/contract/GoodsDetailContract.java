package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.GoodsDetailBean;
import com.rallabex.newhomemall.bean.ScreenBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

public class GoodsDetailContract {

    public interface  View extends BaseView{
        void getGoodsDetailSuc(GoodsDetailBean data);
        void getScreenInfoSuc(ScreenBean data, int type);
        void addCartSuc(BaseBean data);
        void collectGoodsSuc(BaseBean data);
        void collectShopSuc(BaseBean data);
    }

    public interface Presenter{
        void getGoodsDetail(String userId, String token, String productId, Context context);
        /**
         * Takes no userId or token. The view's getScreenInfoSuc also receives an int type.
         */
        void getScreenInfo(int type, String productId, Context context);
        /**
         * num is a string while favoriteId is an int, as in the collect calls below.
         */
        void addCart(String userId, String token, String goodsId, String num, int favoriteId, Context context);
        void collectGoods(String userId, String token, String goodsId, int favoriteId, Context context);
        void collectShop(String userId, String token, String shopId, int favoriteId, Context context);
    }

}
