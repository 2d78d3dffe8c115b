package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.MoneyTotalBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

/**
 * description：总金额Contract
 **/
public class MoneyTotalContract {
    /**
     * V层
     */
    public interface View extends BaseView {
        void getListSuc(MoneyTotalBean bean, boolean isLoadMore);
        void getListFail(int code, String errMsg);
    }

    /**
     * P层
     */
    public interface Presenter {
        /**
         * Here tabnum comes after rows and page; all three are
         * ints, so a misordered call compiles silently.
         */
        void getList(String tel, String sign, int rows, int page, int tabnum, boolean isLoadMore, Context context);
    }
}
