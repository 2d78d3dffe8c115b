package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.MoneyThreeThreeBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

public class MoneyThreeThreeContract {
    /**
     * V层
     */
    public interface View extends BaseView {
        void getListSuc(MoneyThreeThreeBean bean, boolean isLoadMore);
        void getListFail(int code, String errMsg);
    }
    /**
     * P层
     */
    public interface Presenter {
        /**
         * rows and page select the page; getListSuc receives isLoadMore as well, so the view
         * can replace or append.
         */
        void getList(String tel, String sign, int rows, int page, int tabnum, String memId, boolean isLoadMore, Context context);
    }
}
