package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.EvaListBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

public class EvaListContract {

    public interface View extends BaseView{
        void getListSuc(EvaListBean data, boolean isLoadMore);
        void getListFail(int code, String msg);
    }

    public interface Presenter{
        /**
         * type is an int. No tel or sign is passed, only goodsId and the paging values.
         */
        void getEvaList(int rows, int page, String goodsId, int type, boolean isLoadMore, Context context);
    }

}
