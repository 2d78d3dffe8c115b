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
        void getIdentity(String userId, String token, Context context);
        /**
         * Both images are passed as string URLs, unlike InfoContract.saveHead, which takes a File.
         */
        void applyBusiness(String userId, String token, String companyUrl, String cardUrl, String phone, String taxNum, Context context);
    }

}
