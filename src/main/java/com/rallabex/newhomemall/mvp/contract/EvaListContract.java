package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.EvaListBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

public class EvaListContract {

    public interface View extends BaseView{
        void getListSuc(EvaListBean data, boolean isRefresh);
        void getListFail(int code, String msg);
    }

    public interface Presenter{
        /**
         * star is an int. No userId or token is passed, only goodsId and the paging values.
         */
        void getEvaList(int page, int pageSize, String goodsId, int star, boolean isRefresh, Context context);
    }

}
