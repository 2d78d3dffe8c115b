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
        /**
         * addressId is an int here but a String in buyNow and buyNowTeam.
         */
        void buyNowCart(String userId, String token, int addressId, Context context);
        /**
         * cartId is an int, and payWay is a string.
         */
        void addOrder(String userId, String token, int cartId, String payWay, Context context);
        void buyNow(String userId, String token, int goodsId, String num, String addressId, String payWay, Context context);
        void buyNowTeam(String userId, String token, String specId, String num, String addressId, String teamId, Context context);
        /**
         * Takes no address or team id, only userId, token and payType.
         */
        void addTeamOrder(String userId, String token, String payType, Context context);
    }

}
