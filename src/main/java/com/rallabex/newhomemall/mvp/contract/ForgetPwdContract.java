/*
 * Declares the interfaces for a password reset screen. getSmsCode needs only tel, and editPwdNext
 * takes tel and verCode. Each request has a view callback that receives a BaseBean, and the view
 * supplies phone, code and code text as strings.
 */
package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

public class ForgetPwdContract {

    public interface  View extends BaseView{
        String getPhone();
        String getCode();
        String getCodeText();
        void getSmsCodeSuc(BaseBean data);
        void editPwdNextSuc(BaseBean data);
    }

    public interface Presenter{
        void getSmsCode(String tel, Context context);
        /**
         * Takes only tel and verCode. No sign is passed.
         */
        void editPwdNext(String tel, String verCode, Context context);
    }

}
