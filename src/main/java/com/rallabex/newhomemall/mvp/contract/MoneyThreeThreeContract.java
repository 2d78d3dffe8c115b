package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.MoneyThreeThreeBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

public class MoneyThreeThreeContract {
    /**
     * V层
     */
    public interface View extends BaseView {
        void getListSuc(MoneyThreeThreeBean bean, boolean hasRefresh);
        void getListFail(int code, String errMsg);
    }
    /**
     * P层
     */
    public interface Presenter {
        /**
         * page and pageSize select the page; getListSuc receives hasRefresh as well, so the view
         * can replace or append.
         */
        void getList(String userId, String token, int types, int page, int pageSize, String cutBargainId, boolean hasRefresh, Context context);
    }
}
