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
         * Takes a page number but no pageSize, and getListSuc has no isRefresh flag.
         */
        void getCollectList(String userId, String token, int page, Context context);
        void delCollect(String userId, String token, int type, String id, Context context);
    }

}
