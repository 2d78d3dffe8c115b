package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.ZhiCashBean;
import com.rallabex.newhomemall.bean.ZhiDetailBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

public class CashZhiContract {

    public interface View extends BaseView{
        void getInfoSuc(ZhiDetailBean data);
        void applySuc(ZhiCashBean data);
        String getMoney();
    }

    public interface Presenter{
        void getZhiDetail(String userId, String token, Context context);
        /**
         * money and zhiAccount are strings. applySuc receives a ZhiCashBean rather than a
         * BaseBean.
         */
        void applyCash(String userId, String token, String money, String zhiAccount, String name, Context context);
    }

}
