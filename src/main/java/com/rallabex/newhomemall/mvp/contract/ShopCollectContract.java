/*
 * Declares a view and presenter for CollectShopBean items: getCollectList loads the items of a
 * given type into getListSuc, and delCollect sends ids with that type and answers through delSuc.
 */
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
        void getCollectList(String tel, String sign, int type, Context context);
        /**
         * type is an int while ids is a string.
         */
        void delCollect(String tel, String sign, int type, String ids, Context context);
    }
}
