package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.GoodsListBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

import java.util.List;

public class SecondGoodsContract {
    public interface View extends BaseView {
        void getListSuc(List<GoodsListBean> list, boolean hasRefresh);
        void getListFail(int code, String errMsg);
    }

    public interface Presenter {
        /**
         * Same parameter list as SearchResultContract.getGoodsList; getListSuc receives hasRefresh
         * with the page's goods.
         */
        void getGoodsList(int page, int pageSize, String firstLevelId, String secondLevelId, String siteId, String priceSectionBegin, String priceSectionEnd, String goodsName, boolean hasRefresh, Context context);
    }
}
