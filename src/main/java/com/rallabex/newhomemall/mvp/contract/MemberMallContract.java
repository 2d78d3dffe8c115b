package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.BannerBean;
import com.rallabex.newhomemall.bean.RecommendTypeBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

import java.util.List;

public class MemberMallContract {

    public interface View extends BaseView {
        void getImageBannerSuc(List<BannerBean> list);

        void getFirstTypeSuc(List<RecommendTypeBean> list);

        void getSecondTypeSuc(List<RecommendTypeBean> list);
    }

    public interface Presenter {
        void getImageBanner(int kind, String proType, Context context);

        void getVipFirstType(Context context);

        /**
         * pid picks which second-level list is loaded; that list arrives through
         * getSecondTypeSuc, apart from the first-level list.
         */
        void getVipSecondType(String pid, Context context);
    }
}
