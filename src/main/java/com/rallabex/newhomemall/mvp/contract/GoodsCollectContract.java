/*
 * Declares the interfaces for a collection list. getCollectList fills getListSuc with a List of
 * CollectGoodsBean, and delCollect reports through delSuc. Both requests take the same int type,
 * and delCollect takes its ids as one string.
 */
package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.CollectGoodsBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

import java.util.List;

public class GoodsCollectContract {

    public interface View extends BaseView{
        void getListSuc(List<CollectGoodsBean> data);
        void delSuc(BaseBean data);
    }

    public interface  Presenter{
        /**
         * Takes a type but no paging, and getListSuc has no isLoadMore flag.
         */
        void getCollectList(String tel, String sign, int type, Context context);
        void delCollect(String tel, String sign, int type, String ids, Context context);
    }

}
