package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.RecommendTypeBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

import java.util.List;

public class IndexContract {

    public interface  View extends BaseView{
        void getRecommendTypeSuc(List<RecommendTypeBean> data);
    }

    public interface  Presenter{
        /**
         * Needs only a context. No tel, sign or paging is passed.
         */
        void getRecommendType(Context context);
    }

}
