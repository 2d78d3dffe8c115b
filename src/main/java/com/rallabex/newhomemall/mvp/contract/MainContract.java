package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.UpdateBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

/**
 * description：首页Contract
 **/
public class MainContract {
    /**
     * V层
     */
    public interface View extends BaseView {
        void getUpdateInfoSuc(UpdateBean updateBean);
        void getUpdateInfoFail(int code, String errMsg);
    }

    /**
     * P层
     */
    public interface Presenter {
        /**
         * The kind and version strings go out as given; the answer arrives through
         * getUpdateInfoSuc or getUpdateInfoFail.
         */
        void checkUpdate(String kind, String version, Context context);
    }
}
