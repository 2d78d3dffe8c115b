package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.VipHotGoodsBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

import java.util.List;

public class VipHotMoreContract {
    public interface View extends BaseView{
        void getHotSaleSuc(List<VipHotGoodsBean> list, boolean isLoadMore);
        void getHotSaleFail(int code, String errMsg);
    }

    public interface Presenter{
        /**
         * No credentials; getHotSaleSuc receives isLoadMore with the list, and failures go to
         * getHotSaleFail.
         */
        void getHotSale(int rows, int page, boolean isLoadMore, Context context);
    }
}
