/*
 * Declares a registration view that exposes its values through getters, and a presenter that
 * requests an SMS code for tel and registers with tel, pwd and verCode.
 */
package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

/**
 * description：注册Contract
 **/
public class RegisterContract {
    /**
     * V层
     */
    public interface View extends BaseView {
        String getCode();
        String getPhone();
        String getPwd();
        String getCodeText();

        /**
         * Answers getSmsCode with a BaseBean.
         */
        void getSmsCodeSuc(BaseBean baseBean);
        void registerSuc(BaseBean baseBean);
    }
    /**
     * P层
     */
    public interface Presenter {
        void getSmsCode(String tel, Context context);
        void register(String tel, String pwd, String verCode, Context context);
    }
}
