/*
 * Declares the interfaces for an identity screen. getIdentity fills getIdentitySuc with an
 * IdentityBean. applyBusiness sends name, idCard, telNo and memo as strings and replies through
 * applySuc with a BaseBean.
 */
package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.IdentityBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

public class IdentityContract {

    public interface  View extends BaseView{
        void getIdentitySuc(IdentityBean data);
        void applySuc(BaseBean data);
    }

    public interface Presenter{
        void getIdentity(String tel, String sign, Context context);
        void applyBusiness(String tel, String sign, String name, String idCard, String telNo, String memo, Context context);
    }

}
