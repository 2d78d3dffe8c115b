/*
 * Declares one card lookup: getCardInfo takes a card number and a holder name. The view receives a
 * CardInfoBean through getCardSuc and exposes bankName as a string.
 */
package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.CardInfoBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

public class BankPhoneContract {

    public interface View extends BaseView{
        void getCardSuc(CardInfoBean data);
        String bankName();
    }

    public interface Presenter{
        void getCardInfo(String tel, String sign, String cardNo, String name, Context context);
    }

}
