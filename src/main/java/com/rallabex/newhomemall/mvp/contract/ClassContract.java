package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.BannerBean;
import com.rallabex.newhomemall.bean.RecommendTypeBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

import java.util.List;

public class ClassContract {

    public interface View extends BaseView{
        void getFirstSuc(List<RecommendTypeBean> data);
        void getSecondSuc(List<RecommendTypeBean> data);
        void getImageBannerSuc(List<BannerBean> data);
    }

    /**
     * None of these calls take tel or sign. The second-type and banner calls are keyed by
     * parentId.
     */
    public interface  Presenter{
        void getFirstType(Context context);
        void getSecondType(String parentId, int ifAll, Context context);
        void getImageBanner(int bannerType, String parentId, Context context);
    }

}
