/*
 * Declares the interfaces for confirming and placing an order. Five requests share a single
 * failure callback, failBack, which takes a code and a message. Only two success callbacks are
 * declared: buyNowCartSuc with a BuyNowCartBean and addOrderSuc with a MakeOrderBean.
 */
package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.BuyNowCartBean;
import com.rallabex.newhomemall.bean.MakeOrderBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

public class ConfirmOrderContract {

    public interface  View extends BaseView{
        void failBack(int code, String msg);
        void buyNowCartSuc(BuyNowCartBean data);
        void addOrderSuc(MakeOrderBean data);
    }

    public interface Presenter{
        void buyNowCart(String tel, String sign, int tip, Context context);
        /**
         * tip is an int, and wholeStr is a string.
         */
        void addOrder(String tel, String sign, int tip, String wholeStr, Context context);
        /**
         * amount is a string here, unlike the int amount in GoodsDetailContract's addCart.
         */
        void buyNow(String tel, String sign, int tip, String proId, String skuId, String amount, Context context);
        void buyNowTeam(String tel, String sign, String teamId, String teamCartId, String skuId, String amount, Context context);
        /**
         * Takes no address or team id, only tel, sign and wholeStr.
         */
        void addTeamOrder(String tel, String sign, String wholeStr, Context context);
    }

}
