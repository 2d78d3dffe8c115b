package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.ApplySaleBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

import java.util.List;

public class AfterSaleContract {

    /**
     * getListSuc carries the same isRefresh flag that getList takes. getListFail reports a code
     * and a message.
     */
    public interface  View extends BaseView{
        void getListSuc(List<ApplySaleBean> data, boolean isRefresh);
        void getListFail(int code, String msg);
    }

    public interface Presenter{
        void getList(String userId, String token, int page, int pageSize, boolean isRefresh, Context context);
    }

}
