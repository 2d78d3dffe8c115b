package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.HotSaleBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

import java.util.List;

public class MoreHotSaleContract {
    public interface View extends BaseView{
        void getHotSaleSuc(List<HotSaleBean> list, boolean hasRefresh);
        void getHotSaleFail(int code, String errMsg);
    }

    public interface Presenter{
        /**
         * No user credentials are needed; getHotSaleSuc receives hasRefresh alongside the page's
         * list.
         */
        void getHotSale(int page, int pageSize, boolean hasRefresh, Context context);
    }
}
