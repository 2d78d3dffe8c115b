/*
 * Pairs a view and a presenter for loading pages of HotSaleBean items: getHotSale asks for rows
 * items of a page, and the answer comes back through getHotSaleSuc or getHotSaleFail.
 */
package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.HotSaleBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

import java.util.List;

public class MoreHotSaleContract {
    public interface View extends BaseView{
        void getHotSaleSuc(List<HotSaleBean> list, boolean isLoadMore);
        /**
         * A failure reports only a code and a message.
         */
        void getHotSaleFail(int code, String errMsg);
    }

    public interface Presenter{
        /**
         * No user credentials are needed; getHotSaleSuc receives isLoadMore alongside the page's
         * list.
         */
        void getHotSale(int rows, int page, boolean isLoadMore, Context context);
    }
}
