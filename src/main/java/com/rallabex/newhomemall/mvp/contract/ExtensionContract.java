package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.ExtendSecondBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

import java.util.List;

public class ExtensionContract {

    public interface  View extends BaseView{
        void getListSuc(List<ExtendSecondBean> data, boolean isRefresh);
        void getListFail(int code, String msg);
    }

    public interface Presenter{
        /**
         * token comes before userId here. level is a string, unlike the int paging values.
         */
        void getList(String token, String userId, String level, int page, int pageSize, boolean isRefresh, Context context);
    }

}
