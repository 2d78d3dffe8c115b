package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.NewsBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

import java.util.List;

public class NewsContract {
    public interface View extends BaseView{
        void getListSuc(List<NewsBean> list, boolean isLoadMore);
        void getListFail(int code, String errMsg);
    }

    public interface Presenter{
        /**
         * tel is the only non-paging value; getListSuc receives the list together with an isLoadMore flag.
         */
        void getList(String tel, int rows, int page, boolean isLoadMore, Context context);
    }
}
