package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.ShareBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

public class ShareContract {
    public interface View extends BaseView {
        void getCodeSuc(ShareBean shareBean);
    }

    public interface Presenter {
        /**
         * Needs only tel and sign; the result arrives as a ShareBean in getCodeSuc.
         */
        void getMyCode(String tel, String sign, Context context);
    }
}
