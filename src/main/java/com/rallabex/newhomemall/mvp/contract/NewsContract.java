package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.NewsBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

import java.util.List;

public class NewsContract {
    public interface View extends BaseView{
        void getListSuc(List<NewsBean> list, boolean hasRefresh);
        void getListFail(int code, String errMsg);
    }

    public interface Presenter{
        /**
         * siteId is the only filter; getListSuc receives the list together with a hasRefresh flag.
         */
        void getList(String siteId, int page, int pageSize, boolean hasRefresh, Context context);
    }
}
