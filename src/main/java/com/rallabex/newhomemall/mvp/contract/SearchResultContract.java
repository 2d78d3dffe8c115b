/*
 * Declares a view that supplies the keyword and receives pages of GoodsListBean, and a presenter
 * whose getGoodsList takes paging, content and string flag, createTime, price, pingjia and sales
 * values.
 */
package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.GoodsListBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

import java.util.List;

public class SearchResultContract {
    public interface View extends BaseView {
        String getKeyword();

        void getListSuc(List<GoodsListBean> list, boolean isLoadMore);
        void getListFail(int code, String errMsg);
    }

    public interface Presenter {
        void getGoodsList(int rows, int page, String content, String flag, String createTime, String price, String pingjia, String sales, boolean isLoadMore, Context context);
    }
}
