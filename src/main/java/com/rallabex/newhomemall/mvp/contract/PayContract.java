package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.WxBean;
import com.rallabex.newhomemall.bean.ZhiPayBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

public class PayContract {
    public interface View extends BaseView {
        void wxPaySuc(WxBean bean);
        void zhiPaySuc(ZhiPayBean bean);
        void balancePaySuc(BaseBean baseBean);
    }

    /**
     * Each payment route takes the same tel, sign and bid and answers through its own
     * success callback.
     */
    public interface Presenter {
        void wxPay(String tel, String sign, String bid, Context context);
        void zhiPay(String tel, String sign, String bid, Context context);
        void balancePay(String tel, String sign, String bid, Context context);
    }
}
