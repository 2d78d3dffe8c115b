package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.ExtendDetailBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

public class ExtensionDetailContract {

    public interface  View extends BaseView{
        void getListSuc(ExtendDetailBean data, boolean isLoadMore);
    }

    public interface Presenter{
        /**
         * flag is an int. This view has only a success callback, which takes one
         * ExtendDetailBean.
         */
        void getExtendDetail(String tel, String sign, int flag, int rows, int page, boolean isLoadMore, Context context);
    }

}
