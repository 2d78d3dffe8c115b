package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.CollectShopBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

import java.util.List;

public class ShopCollectContract {
    public interface View extends BaseView {
        void getListSuc(List<CollectShopBean> list);
        void delSuc(BaseBean baseBean);
    }

    public interface Presenter {
        void getCollectList(String userId, String token, int page, Context context);
        /**
         * collectId is an int while shop is a string; getCollectList takes a page but no page
         * size.
         */
        void delCollect(String userId, String token, int collectId, String shop, Context context);
    }
}
