/*
 * Declares the pay-result view and presenter: a paged goods list arrives through getListSuc or
 * getListFail, and getShare returns a GroupShareBean through getShareSuc.
 */
package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.GoodsListBean;
import com.rallabex.newhomemall.bean.GroupShareBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

import java.util.List;

public class PayResultContract {
    public interface View extends BaseView {
        void getListSuc(List<GoodsListBean> list, boolean isLoadMore);
        void getListFail(int code, String errMsg);
        /**
         * No failure callback is declared to pair with getShareSuc.
         */
        void getShareSuc(GroupShareBean bean);
    }

    public interface Presenter {
        /**
         * The goods list needs no credentials while getShare does; only the list request carries
         * isLoadMore.
         */
        void getList(int rows, int page, boolean isLoadMore, Context context);
        void getShare(String tel, String sign, String bid, Context context);
    }
}
