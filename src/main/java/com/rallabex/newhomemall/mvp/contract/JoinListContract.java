package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.TeamBuyBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

import java.util.List;

public class JoinListContract {

    public interface View extends BaseView{
        void getTeamBuySuc(List<TeamBuyBean> data, boolean isRefresh);
        void getTeamBuyFail(int code, String msg);
    }

    public interface Presenter{
        /**
         * Paged with isRefresh, but needs no userId or token.
         */
        void getTeamBuy(int page, int pageSize, boolean isRefresh, Context context);
    }

}
