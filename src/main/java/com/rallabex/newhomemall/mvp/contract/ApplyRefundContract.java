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
         * Same signature and token-before-userId order as AfterManageContract.afterSale.
         */
        void afterSale(String token, String userId, String saleId, String goodId, Context context);
        /**
         * Unlike afterSale, userId comes before token here. Photos are passed as a list of
         * strings.
         */
        void upload(String userId,String token,String orderId,String goodsId,String reason,
                    String remark,ArrayList<String> mPhotoList,Context context);
    }

}
