package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.MoneyTotalBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

/**
 * description：总金额Contract
 **/
public class MoneyTotalContract {
    /**
     * V层
     */
    public interface View extends BaseView {
        void getListSuc(MoneyTotalBean bean, boolean hasRefresh);
        void getListFail(int code, String errMsg);
    }

    /**
     * P层
     */
    public interface Presenter {
        /**
         * Here type comes after page and pageSize, unlike the other money lists; all three are
         * ints, so a misordered call compiles silently.
         */
        void getList(String userId, String token, int page, int pageSize, int type, boolean hasRefresh, Context context);
    }
}
