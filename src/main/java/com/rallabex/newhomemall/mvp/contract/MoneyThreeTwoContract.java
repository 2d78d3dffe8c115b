package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.MoneyThreeTwoBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

public class MoneyThreeTwoContract {
    /**
     * V层
     */
    public interface View extends BaseView {
        void getListSuc(MoneyThreeTwoBean bean, boolean isLoadMore);
        void getListFail(int code, String errMsg);
    }

    /**
     * P层
     */
    public interface Presenter {
        /**
         * Argument order matches MoneyThreeThreeContract.getList; rows and page are both ints, so
         * swapping them still compiles.
         */
        void getList(String tel, String sign, int rows, int page, int tabnum, String memId, boolean isLoadMore, Context context);
    }
}
