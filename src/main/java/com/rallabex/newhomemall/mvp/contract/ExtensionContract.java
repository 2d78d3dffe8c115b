/*
 * Declares one paged list request keyed by id. Results reach getListSuc as a List of
 * ExtendSecondBean with an isLoadMore flag like the one getList takes. Failures reach getListFail
 * with a code and a message.
 */
package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.ExtendSecondBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

import java.util.List;

public class ExtensionContract {

    public interface  View extends BaseView{
        void getListSuc(List<ExtendSecondBean> data, boolean isLoadMore);
        void getListFail(int code, String msg);
    }

    public interface Presenter{
        /**
         * id is a string, unlike the int paging values.
         */
        void getList(String tel, String sign, String id, int rows, int page, boolean isLoadMore, Context context);
    }

}
