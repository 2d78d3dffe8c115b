/*
 * Declares the interfaces for confirming a bank card with a verification code. The view supplies
 * getCode and getCodeText as strings, and receives BaseBean results from getBankCode and saveCard
 * through getCodeSuc and saveCardSuc.
 */
package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

public class BankCodeContract {

    public interface  View extends BaseView{
        String getCode();
        void getCodeSuc(BaseBean data);
        String getCodeText();
        void saveCardSuc(BaseBean data);
    }

    public interface Presenter{
        void getBankCode(String tel, String sign, Context context);
        void saveCard(String tel, String sign, String verCode, String cardNo, String bank, String name, Context context);
    }

}
