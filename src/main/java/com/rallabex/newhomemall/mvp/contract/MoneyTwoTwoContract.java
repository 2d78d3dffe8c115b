package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.MoneyTwoTwoBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

public class MoneyTwoTwoContract {
    /**
     * V层
     */
    public interface View extends BaseView {
        void getListSuc(MoneyTwoTwoBean bean, boolean hasRefresh);
        void getListFail(int code, String errMsg);
    }

    /**
     * P层
     */
    public interface Presenter {
        /**
         * type comes before page here; designatedTime is passed as a string, and getListSuc
         * receives hasRefresh.
         */
        void getList(String userId, String token, int type, int page, int pageSize, String designatedTime, boolean hasRefresh, Context context);
    }
}
