/*
 * Declares a view that supplies getPwd and getRePwd values, and a presenter whose resetPwd sends
 * tel, pwd and verCode and answers through resetPwdSuc.
 */
package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

public class ResetPwdContract {
    public interface View extends BaseView {
        String getPwd();
        String getRePwd();
        void resetPwdSuc(BaseBean baseBean);
    }

    public interface Presenter {
        void resetPwd(String tel, String pwd, String verCode, Context context);
    }
}
