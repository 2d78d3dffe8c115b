/*
 * Declares the interfaces for a shopping cart screen. The presenter fetches the cart, changes one
 * item's number or choose status, sets one status for all items, and deletes items. Each request
 * has its own view callback, with the fetch returning a CartInfoBean and the rest a BaseBean.
 */
package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.CartInfoBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

public class CartContract {

    public interface  View extends BaseView{
        void getCartInfoSuc(CartInfoBean data);
        void changeNumSuc(BaseBean data);
        void chooseTypeSuc(BaseBean data);
        void changeAllStatusSuc(BaseBean data);
        void delGoodsSuc(BaseBean data);
    }

    public interface Presenter{
        void getCartInfo(String tel, String sign, Context context);
        void changeCartGoodsNum(String tel, String sign, String cartId, int number, Context context);
        void changeCartChoose(String tel, String sign, String cartId, int status, Context context);
        void changeAllStatus(String tel, String sign, int status, Context context);
        /**
         * cartIds is a single string, not a list.
         */
        void delCartGoods(String tel, String sign, String cartIds, Context context);
    }

}
