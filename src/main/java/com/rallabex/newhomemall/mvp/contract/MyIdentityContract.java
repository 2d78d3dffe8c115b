package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.MyIdentityBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

public class MyIdentityContract {
    public interface View extends BaseView {
        void getListSuc(MyIdentityBean bean, boolean hasRefresh);
        void getListFail(int code, String errMsg);
    }

    public interface Presenter {
        /**
         * types, page and pageSize are adjacent ints, so their order must match the caller;
         * getListSuc receives hasRefresh.
         */
        void getMyIdentity(String userId, String token, int types, int page, int pageSize, boolean hasRefresh, Context context);
    }
}
