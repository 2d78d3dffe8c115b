package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.ReturnOrderBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

public class RefundDetailContract {
    public interface View extends BaseView {
        void getInfoSuc(ReturnOrderBean bean);
        void cancelSuc(BaseBean baseBean);
    }

    public interface Presenter {
        /**
         * Both requests take orderNo and sonOrderNo together, plus userId and token.
         */
        void returnGoodsDetail(String userId, String token, String orderNo, String sonOrderNo, Context context);
        void cancelApply(String userId, String token, String orderNo, String sonOrderNo, Context context);
    }
}
