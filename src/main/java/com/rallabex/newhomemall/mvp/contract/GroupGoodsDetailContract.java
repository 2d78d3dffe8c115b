package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.GroupGoodsDetailBean;
import com.rallabex.newhomemall.bean.GroupInfoBean;
import com.rallabex.newhomemall.bean.ScreenBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

public class GroupGoodsDetailContract {

    public interface View extends BaseView{
        void getGoodsDetailSuc(GroupGoodsDetailBean data);
        void getScreenInfoSuc(ScreenBean data, int type, String teamId);
        void getGroupListSuc(GroupInfoBean data);
        void collectShopSuc(BaseBean data);
        void getListFail(int code, String msg);
    }

    public interface Presenter{
        void getGoodsDetail(String userId, String token, String productId, String teamId, Context context);
        /**
         * getScreenInfo takes id and newId, while getScreenInfoSuc takes type and teamId along
         * with the ScreenBean.
         */
        void getScreenInfo(int type, String id, String newId, Context context);
        /**
         * Paged by page and pageSize with no isRefresh flag. The view has a getListFail callback
         * that takes a code and a message.
         */
        void getGroupDetailList(String userId, String token, String teamId, int page, int pageSize, Context context);
        void collectShop(String userId, String token, String shopId, int favoriteId, Context context);
    }

}
