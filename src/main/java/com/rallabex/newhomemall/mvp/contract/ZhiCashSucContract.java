package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.CashResultBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

public class ZhiCashSucContract {
    public interface View extends BaseView {
        void getResultSuc(CashResultBean bean);
    }

    public interface Presenter {
        /**
         * Looks up by sn with the user's credentials and answers with a CashResultBean.
         */
        void getResult(String tel, String sign, String sn, Context context);
    }
}
