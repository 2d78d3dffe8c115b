/*
 * Pairs a view and a presenter for loading pages of HotVideoBean items: getHotVideo asks for rows
 * items of a page, and the answer comes back through getHotVideoSuc or getHotVideoFail.
 */
package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.HotVideoBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

import java.util.List;

public class MoreVideoContract {
    public interface View extends BaseView{
        void getHotVideoSuc(List<HotVideoBean> list, boolean isLoadMore);
        /**
         * A failure reports only a code and a message.
         */
        void getHotVideoFail(int code, String errMsg);
    }

    public interface Presenter{
        /**
         * Mirrors MoreHotSaleContract: no credentials, and getHotVideoSuc receives isLoadMore with
         * the list.
         */
        void getHotVideo(int rows, int page, boolean isLoadMore, Context context);
    }
}
