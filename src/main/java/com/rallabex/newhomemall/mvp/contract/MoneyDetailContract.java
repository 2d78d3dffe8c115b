package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.MoneyDetailBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

public class MoneyDetailContract {
    public interface View extends BaseView {
        void getListSuc(MoneyDetailBean bean, boolean hasRefresh);
    }

    public interface Presenter {
        /**
         * getListSuc receives a hasRefresh flag too, so the view can tell which kind of load a
         * response answers.
         */
        void getMoneyDetail(String userId, String token, int orderChann, int page, int type, boolean hasRefresh, Context context);
    }
}
