package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.OrderBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

import java.util.List;

public class OrderContract {
    public interface View extends BaseView {
        void getOrderListSuc(List<OrderBean> list, boolean hasRefresh);
        void getListFail(int code, String errMsg);
        /**
         * Answers confirmGet; cancel and delete have their own callbacks so the view can react to
         * each one separately.
         */
        void getSuc(BaseBean baseBean);
        void cancelOrderSuc(BaseBean baseBean);
        void delOrderSuc(BaseBean baseBean);
    }

    public interface Presenter {
        /**
         * orderState filters the list, and getOrderListSuc receives hasRefresh.
         */
        void myOrder(String userId, String token, int orderState, int page, int pageSize, boolean hasRefresh, Context context);
        void confirmGet(String userId, String token, String orderNo, Context context);
        void cancelOrder(String userId, String token, String orderNo, Context context);
        void delOrder(String userId, String token, String orderNo, Context context);
    }
}
