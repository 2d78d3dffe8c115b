package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.ApplySaleBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

import java.util.List;

public class AfterSaleContract {

    /**
     * getListSuc carries the same isLoadMore flag that getList takes. getListFail reports a code
     * and a message.
     */
    public interface  View extends BaseView{
        void getListSuc(List<ApplySaleBean> data, boolean isLoadMore);
        void getListFail(int code, String msg);
    }

    public interface Presenter{
        void getList(String tel, String sign, int rows, int page, boolean isLoadMore, Context context);
    }

}
