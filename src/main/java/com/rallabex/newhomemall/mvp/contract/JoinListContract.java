/*
 * Declares one paged team-buy list request. Results reach getTeamBuySuc as a List of TeamBuyBean
 * with an isLoadMore flag. Failures reach getTeamBuyFail with a code and a message.
 */
package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.TeamBuyBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

import java.util.List;

public class JoinListContract {

    public interface View extends BaseView{
        void getTeamBuySuc(List<TeamBuyBean> data, boolean isLoadMore);
        void getTeamBuyFail(int code, String msg);
    }

    public interface Presenter{
        /**
         * Paged with isLoadMore, but needs no tel or sign.
         */
        void getTeamBuy(int rows, int page, boolean isLoadMore, Context context);
    }

}
