/*
 * Declares a view and presenter for banners and two levels of RecommendTypeBean lists:
 * getFirstType takes no id and fills getFirstSuc, while getSecondType fills getSecondSuc, the same
 * shape as MemberMallContract.
 */
package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.BannerBean;
import com.rallabex.newhomemall.bean.RecommendTypeBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

import java.util.List;

public class VipClassContract {
    public interface View extends BaseView {
        /**
         * No failure callback is declared here.
         */
        void getImageBannerSuc(List<BannerBean> list);
        void getFirstSuc(List<RecommendTypeBean> list);
        void getSecondSuc(List<RecommendTypeBean> list);
    }

    public interface Presenter {
        void getImageBanner(int kind, String proType, Context context);
        void getFirstType(Context context);
        /**
         * parentId is a string; the result arrives
         * through getSecondSuc.
         */
        void getSecondType(String parentId, Context context);
    }
}
