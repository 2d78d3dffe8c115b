/*
 * Declares one request and one reply for after-sale info. afterSale is keyed by bid and
 * ordetailId, and the view's getAfterInfo receives an AfterSaleInfoBean.
 */
package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.AfterSaleInfoBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

public class AfterManageContract {

    public interface View extends BaseView{
        void getAfterInfo(AfterSaleInfoBean data);
    }

    public interface Presenter{
        void afterSale(String tel, String sign, String bid, String ordetailId, Context context);
    }

}
