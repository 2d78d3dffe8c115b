/*
 * Declares a single city list request. Its reply reaches the view through getCitySuc as one
 * TotalCityBean, not as a list.
 */
package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.TotalCityBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

public class CityContract {

    public interface View extends BaseView{
        void getCitySuc(TotalCityBean data);
    }

    public interface  Presenter{
        /**
         * Needs no tel or sign, only a context.
         */
        void getAllCity(Context context);
    }

}
