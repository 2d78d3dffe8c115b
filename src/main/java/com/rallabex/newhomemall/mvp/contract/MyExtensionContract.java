package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.ExtendFirstBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

public class MyExtensionContract {
    public interface View extends BaseView {
        void getListSuc(ExtendFirstBean bean, boolean hasRefresh);
        void getListFail(int code, String errMsg);
    }

    public interface Presenter {
        /**
         * No page argument here; the two level ids select the list, and getListSuc receives
         * hasRefresh.
         */
        void getList(String userId, String token, int firstLevelId, int secondLevelId, boolean hasRefresh, Context context);
    }
}
