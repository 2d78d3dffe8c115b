/*
 * Declares the interfaces for a cash-out screen. getZhiDetail pairs with getInfoSuc and a
 * ZhiDetailBean, and applyCash pairs with applySuc. The view supplies the entered amount as a
 * string through getMoney.
 */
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
        void getZhiDetail(String tel, String sign, Context context);
        /**
         * money and account are strings. applySuc receives a ZhiCashBean rather than a
         * BaseBean.
         */
        void applyCash(String tel, String sign, String name, String account, String money, Context context);
    }

}
