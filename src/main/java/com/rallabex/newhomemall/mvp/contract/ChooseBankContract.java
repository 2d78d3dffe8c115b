/*
 * Declares a single card list request that needs only tel, sign and a context. The view receives
 * the cards as a List of CardBean.
 */
package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.CardBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

import java.util.List;

public class ChooseBankContract {

    public interface View extends BaseView{
        void getListSuc(List<CardBean> data);
    }

    public interface Presenter{
        void getCardList(String tel, String sign, Context context);
    }

}
