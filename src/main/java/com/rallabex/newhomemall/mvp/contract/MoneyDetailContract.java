package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.MoneyDetailBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

public class MoneyDetailContract {
    public interface View extends BaseView {
        void getListSuc(MoneyDetailBean bean, boolean isLoadMore);
    }

    public interface Presenter {
        /**
         * getListSuc receives an isLoadMore flag too, so the view can tell which kind of load a
         * response answers.
         */
        void getMoneyDetail(String tel, String sign, int rows, int page, int tabnum, boolean isLoadMore, Context context);
    }
}
