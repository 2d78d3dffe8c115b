package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.GoodsListBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

import java.util.List;

public class SearchResultContract {
    public interface View extends BaseView {
        String getKeyword();

        void getListSuc(List<GoodsListBean> list, boolean hasRefresh);
        void getListFail(int code, String errMsg);
    }

    public interface Presenter {
        /**
         * Six of the arguments are strings; a misordered call still compiles, so match the names
         * carefully.
         */
        void getGoodsList(int page, int pageSize, String firstLevelId, String secondLevelId, String siteId, String priceSectionBegin, String priceSectionEnd, String goodsName, boolean hasRefresh, Context context);
    }
}
