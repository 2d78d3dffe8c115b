package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.ExtendFirstBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

public class MyExtensionContract {
    public interface View extends BaseView {
        void getListSuc(ExtendFirstBean bean, boolean isLoadMore);
        void getListFail(int code, String errMsg);
    }

    public interface Presenter {
        /**
         * rows is the page size and page the page index, and getListSuc receives
         * isLoadMore.
         */
        void getList(String tel, String sign, int rows, int page, boolean isLoadMore, Context context);
    }
}
