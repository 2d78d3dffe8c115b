/*
 * Declares a paged request for one company, keyed by companyId and with no tel or sign. Success
 * passes a CompanyDetailBean and an isLoadMore flag to getInfoSuc, and failure passes a code and a
 * message to getInfoFail.
 */
package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.CompanyDetailBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

public class CompanyHomeContract {

    public interface View extends BaseView{
        void getInfoSuc(CompanyDetailBean data, boolean isLoadMore);
        void getInfoFail(int code, String msg);
    }

    public interface Presenter{
        void getList(int rows, int page, String companyId, boolean isLoadMore, Context context);
    }

}
