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
        void getGoodsDetail(String tel, String sign, String proId, Context context);
        /**
         * Takes no tel or sign. The view's getScreenInfoSuc also receives an int type.
         */
        void getScreenInfo(int type, String proId, Context context);
        /**
         * proId is a string while amount is an int, as in the collect calls below.
         */
        void addCart(String tel, String sign, String skuId, String proId, int amount, Context context);
        void collectGoods(String tel, String sign, String proId, int type, Context context);
        void collectShop(String tel, String sign, String storeId, int type, Context context);
    }

}
