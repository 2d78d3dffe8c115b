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
        void getScreenInfoSuc(ScreenBean data, int type, String teamCartId);
        void getGroupListSuc(GroupInfoBean data);
        void collectShopSuc(BaseBean data);
        void getListFail(int code, String msg);
    }

    public interface Presenter{
        void getGoodsDetail(String tel, String sign, String proId, String teamId, Context context);
        /**
         * getScreenInfo takes teamId and teamCartId, while getScreenInfoSuc takes type and teamCartId along
         * with the ScreenBean.
         */
        void getScreenInfo(int type, String teamId, String teamCartId, Context context);
        /**
         * Paged by rows and page with no isLoadMore flag. The view has a getListFail callback
         * that takes a code and a message.
         */
        void getGroupDetailList(String tel, String sign, String teamId, int rows, int page, Context context);
        void collectShop(String tel, String sign, String storeId, int type, Context context);
    }

}
