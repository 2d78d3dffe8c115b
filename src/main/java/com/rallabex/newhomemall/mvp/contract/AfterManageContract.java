package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.AfterSaleInfoBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

public class AfterManageContract {

    public interface View extends BaseView{
        void getAfterInfo(AfterSaleInfoBean data);
    }

    public interface Presenter{
        /**
         * token comes before userId here, unlike most contracts in this package.
         */
        void afterSale(String token, String userId, String saleId, String goodId, Context context);
    }

}
