package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.LevelBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

public class VipCenterContract {
    public interface View extends BaseView {
        void getSpecSuc(LevelBean bean);
    }

    public interface Presenter {
        /**
         * Needs tel and sign; the answer is a LevelBean through getSpecSuc.
         */
        void getSpec(String tel, String sign, Context context);
    }
}
