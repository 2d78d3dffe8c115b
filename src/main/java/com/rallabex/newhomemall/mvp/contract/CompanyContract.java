package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.CompanyListBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

import java.util.List;

public class CompanyContract {

    public interface View extends BaseView{
        void getListSuc(List<CompanyListBean> data, boolean isLoadMore);
        void getListFail(int code, String msg);
    }

    public interface Presenter{
        /**
         * Takes no tel or sign. It is paged by rows and page, with isLoadMore matching the
         * flag on getListSuc.
         */
        void getList(int rows, int page, String ornament_name, String citycode, boolean isLoadMore, Context context);
    }

}
