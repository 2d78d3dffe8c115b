package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.BalanceDetailBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

import java.util.List;

public class BalanceDetailContract {

    /**
     * getListSuc receives the isLoadMore flag alongside the data, and failures arrive through
     * getListFail with a code and a message.
     */
    public interface  View extends BaseView{
        void getListSuc(List<BalanceDetailBean> data, boolean isLoadMore);
        void getListFail(int code, String msg);
    }

    public interface Presenter{
        void getList(String tel, String sign, int rows, int page, boolean isLoadMore, Context context);
    }

}
