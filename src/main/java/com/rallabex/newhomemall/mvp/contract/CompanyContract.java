package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.CompanyListBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

import java.util.List;

public class CompanyContract {

    public interface View extends BaseView{
        void getListSuc(List<CompanyListBean> data, boolean isRefresh);
        void getListFail(int code, String msg);
    }

    public interface Presenter{
        /**
         * Takes no userId or token. It is paged by page and pageSize, with isRefresh matching the
         * flag on getListSuc.
         */
        void getList(int page, int pageSize, String matching, String companyId, boolean isRefresh, Context context);
    }

}
