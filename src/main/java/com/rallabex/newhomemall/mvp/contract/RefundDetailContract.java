/*
 * Declares the refund-detail view and presenter: returnGoodsDetail fetches a ReturnOrderBean for
 * getInfoSuc, and cancelApply answers through cancelSuc with a BaseBean.
 */
package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.ReturnOrderBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

public class RefundDetailContract {
    public interface View extends BaseView {
        void getInfoSuc(ReturnOrderBean bean);
        /**
         * No failure callback is declared in this view.
         */
        void cancelSuc(BaseBean baseBean);
    }

    public interface Presenter {
        /**
         * Both requests take bid and ordetailId together, plus tel and sign.
         */
        void returnGoodsDetail(String tel, String sign, String bid, String ordetailId, Context context);
        void cancelApply(String tel, String sign, String bid, String ordetailId, Context context);
    }
}
