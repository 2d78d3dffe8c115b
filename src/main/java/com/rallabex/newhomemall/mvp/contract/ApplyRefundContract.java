/*
 * Declares the interfaces for a refund application screen. The view offers the reason as a string,
 * receives an AfterSaleInfoBean through getAfterInfo and a BaseBean through updateSuc.
 * getAfterInfo takes the same bean type as the after-sale view in AfterManageContract.
 */
package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.AfterSaleInfoBean;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

import java.util.ArrayList;

public class ApplyRefundContract {

    public interface View extends BaseView{
        void getAfterInfo(AfterSaleInfoBean data);
        String getReason();
        void updateSuc(BaseBean data);
    }

    public interface  Presenter{
        /**
         * Same signature as AfterManageContract.afterSale.
         */
        void afterSale(String tel, String sign, String bid, String ordetailId, Context context);
        /**
         * Photos are passed as a list of strings.
         */
        void upload(String tel,String sign,String orderId,String ordetailId,String type,
                    String remark,ArrayList<String> mPhotoList,Context context);
    }

}
