package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.ExtendDetailBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

public class ExtensionDetailContract {

    public interface  View extends BaseView{
        void getListSuc(ExtendDetailBean data, boolean isRefresh);
    }

    public interface Presenter{
        /**
         * money is an int. This view has only a success callback, which takes one
         * ExtendDetailBean.
         */
        void getExtendDetail(String userId, String token, int page, int pageSize, int money, boolean isRefresh, Context context);
    }

}
