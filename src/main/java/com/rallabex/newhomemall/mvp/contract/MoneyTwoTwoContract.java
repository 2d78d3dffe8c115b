/*
 * Declares the view and presenter interfaces for a paged MoneyTwoTwoBean list; a getList call is
 * answered through the view's getListSuc or getListFail.
 */
package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.MoneyTwoTwoBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

public class MoneyTwoTwoContract {
    /**
     * V层
     */
    public interface View extends BaseView {
        void getListSuc(MoneyTwoTwoBean bean, boolean isLoadMore);
        /**
         * A failure carries a numeric code and a message instead of a bean.
         */
        void getListFail(int code, String errMsg);
    }

    /**
     * P层
     */
    public interface Presenter {
        /**
         * memId is passed as a string, and getListSuc
         * receives isLoadMore.
         */
        void getList(String tel, String sign, int rows, int page, int tabnum, String memId, boolean isLoadMore, Context context);
    }
}
