package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.MyIdentityBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

public class MyIdentityContract {
    public interface View extends BaseView {
        void getListSuc(MyIdentityBean bean, boolean isLoadMore);
        void getListFail(int code, String errMsg);
    }

    public interface Presenter {
        /**
         * flag, rows and page are adjacent ints, so their order must match the caller;
         * getListSuc receives isLoadMore.
         */
        void getMyIdentity(String tel, String sign, int flag, int rows, int page, boolean isLoadMore, Context context);
    }
}
