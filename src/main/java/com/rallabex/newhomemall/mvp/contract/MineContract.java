package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.CenterBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

public class MineContract {
    public interface View extends BaseView {
        void getCenterSuc(CenterBean bean);
        void getInfoFail(int code, String errMsg);
    }

    public interface Presenter {
        /**
         * Needs both tel and sign; the result arrives through getCenterSuc and errors through
         * getInfoFail.
         */
        void getCenterInfo(String tel, String sign, Context context);
    }
}
