/*
 * Declares the order-list view and presenter: myOrder loads pages of OrderBean into
 * getOrderListSuc or getListFail, while confirmGet, cancelOrder and delOrder each act on one order
 * by bid and report through getSuc, cancelOrderSuc and delOrderSuc.
 */
package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.OrderBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

import java.util.List;

public class OrderContract {
    public interface View extends BaseView {
        void getOrderListSuc(List<OrderBean> list, boolean isLoadMore);
        void getListFail(int code, String errMsg);
        /**
         * Answers confirmGet; getListFail is the only failure callback this view declares.
         */
        void getSuc(BaseBean baseBean);
        void cancelOrderSuc(BaseBean baseBean);
        void delOrderSuc(BaseBean baseBean);
    }

    public interface Presenter {
        /**
         * statusAll filters the list, and getOrderListSuc receives isLoadMore.
         */
        void myOrder(String tel, String sign, int rows, int page, int statusAll, boolean isLoadMore, Context context);
        void confirmGet(String tel, String sign, String bid, Context context);
        void cancelOrder(String tel, String sign, String bid, Context context);
        void delOrder(String tel, String sign, String bid, Context context);
    }
}
