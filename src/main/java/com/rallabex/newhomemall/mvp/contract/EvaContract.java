/*
 * Declares the interfaces for evaluating an order's goods. getInfo fills getInfoSuc with a List of
 * EvaGoodsBean for an orderId, eva takes a list of the same bean type, and evaSuc receives a
 * BaseBean.
 */
package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.EvaGoodsBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

import java.util.List;

public class EvaContract {

    public interface View extends BaseView{
        void getInfoSuc(List<EvaGoodsBean> data);
        void evaSuc(BaseBean data);
    }

    public interface Presenter{
        void getInfo(String tel, String sign, String orderId, Context context);
        void eva(String tel, String sign, String orderId, List<EvaGoodsBean> evaList, Context context);
    }

}
