package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.CashBalanceBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

public class CashMainContract {

    public interface View extends BaseView{
        void getInfoSuc(CashBalanceBean data);
        void applySuc(BaseBean data);
        String getMoney();
    }

    public interface Presenter{
        void getCashInfo(String tel, String sign, Context context);
        /**
         * money is a string, matching the String return of getMoney. cardNo is also a string.
         */
        void applyCash(String tel, String sign, String cardNo, String money, Context context);
    }

}
