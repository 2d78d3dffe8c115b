/*
 * Declares a view and presenter for zan on a toutiaoId; zanSuc receives the type along with the
 * BaseBean, so the view can tell which type a response answers.
 */
package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.mvp.base.BaseView;

public class ShowWebContract {
    public interface View extends BaseView {
        void zanSuc(BaseBean baseBean, int type);
    }

    public interface Presenter {
        void zan(String tel, String sign, String toutiaoId, int type, Context context);
    }
}
