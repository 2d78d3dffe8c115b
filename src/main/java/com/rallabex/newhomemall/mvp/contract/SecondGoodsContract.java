package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.GoodsListBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

import java.util.List;

public class SecondGoodsContract {
    public interface View extends BaseView {
        void getListSuc(List<GoodsListBean> list, boolean isLoadMore);
        void getListFail(int code, String errMsg);
    }

    public interface Presenter {
        /**
         * Same parameter list as SearchResultContract.getGoodsList, with aid in place of content;
         * getListSuc receives isLoadMore with the page's goods.
         */
        void getGoodsList(int rows, int page, String aid, String flag, String createTime, String price, String pingjia, String sales, boolean isLoadMore, Context context);
    }
}
