package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.CompanyListBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

import java.util.List;

public class CompanySearchContract {

    public interface View extends BaseView{
        void getListSuc(List<CompanyListBean> data, boolean isRefresh);
        void getListFail(int code, String msg);
        String getKeyword();
    }

    public interface Presenter{
        /**
         * keyword follows companyId, and the view also exposes getKeyword. No userId or token is
         * needed.
         */
        void getList(int page, int pageSize, String companyId, String keyword, boolean isRefresh, Context context);
    }

}
