package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.CompanyListBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

import java.util.List;

public class CompanySearchContract {

    public interface View extends BaseView{
        void getListSuc(List<CompanyListBean> data, boolean isLoadMore);
        void getListFail(int code, String msg);
        String getKeyword();
    }

    public interface Presenter{
        /**
         * ornament_name is the keyword the view also exposes as getKeyword. No tel or sign is
         * needed.
         */
        void getList(int rows, int page, String ornament_name, String citycode, boolean isLoadMore, Context context);
    }

}
