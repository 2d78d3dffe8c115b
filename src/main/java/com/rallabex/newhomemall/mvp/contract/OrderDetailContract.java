/*
 * Declares the order-detail view and presenter: getOrderDetail fills getDetailSuc, and confirmGet,
 * cancelOrder and delOrder report through getSuc, cancelOrderSuc and delOrderSuc, matching
 * OrderContract.
 */
package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.GroupShareBean;
import com.rallabex.newhomemall.bean.OrderDetailBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

public class OrderDetailContract {
    public interface View extends BaseView {
        void getDetailSuc(OrderDetailBean bean);
        /**
         * Answers confirmGet, as the same-named callback does in OrderContract.
         */
        void getSuc(BaseBean baseBean);
        void cancelOrderSuc(BaseBean baseBean);
        void delOrderSuc(BaseBean baseBean);
        void getShareSuc(GroupShareBean bean);
    }

    public interface Presenter {
        /**
         * All five requests key on bid and need tel and sign.
         */
        void getOrderDetail(String tel, String sign, String bid, Context context);
        void confirmGet(String tel, String sign, String bid, Context context);
        void cancelOrder(String tel, String sign, String bid, Context context);
        void delOrder(String tel, String sign, String bid, Context context);
        /**
         * getShare answers with a GroupShareBean through getShareSuc, the same type that
         * PayResultContract.getShare returns.
         */
        void getShare(String tel, String sign, String bid, Context context);
    }
}
