/*
 * Declares the view and presenter for paying by wxPay, zhiPay or balancePay; each takes tel, sign
 * and bid and is answered by its own success callback, the same shape as PayContract.
 */
package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.WxBean;
import com.rallabex.newhomemall.bean.ZhiPayBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

/**
 * description：支付Contract
 **/
public class PayTotalContract {
    /**
     * V层
     */
    public interface View extends BaseView {
        void wxPaySuc(WxBean wxBean);
        void zhiPaySuc(ZhiPayBean bean);
        /**
         * Balance payment answers with only a BaseBean.
         */
        void balancePaySuc(BaseBean bean);
    }

    /**
     * P层
     */
    public interface Presenter {
        void wxPay(String tel, String sign, String bid, Context context);
        void zhiPay(String tel, String sign, String bid, Context context);
        void balancePay(String tel, String sign, String bid, Context context);
    }
}
