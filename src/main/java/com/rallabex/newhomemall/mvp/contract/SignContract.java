/*
 * Declares a view and presenter with two calls that take only tel and sign: sign answers through
 * signSuc with a SignSucBean, and signInfo through signInfoSuc with a SignInfoBean.
 */
package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.SignInfoBean;
import com.rallabex.newhomemall.bean.SignSucBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

public class SignContract {
    public interface View extends BaseView {
        void signSuc(SignSucBean bean);
        void signInfoSuc(SignInfoBean bean);
    }

    public interface Presenter {
        void sign(String tel, String sign, Context context);
        void signInfo(String tel, String sign, Context context);
    }
}
