/*
 * Declares a view that exposes getContent and receives hot terms as plain strings, and a presenter
 * whose getHotList fetches them.
 */
package com.rallabex.newhomemall.mvp.contract;

import android.content.Context;

import com.rallabex.newhomemall.mvp.base.BaseView;

import java.util.List;

public class SearchContract {
    public interface View extends BaseView{
        String getContent();
        void getHotSuc(List<String> list);
    }

    public interface Presenter{
        void getHotList(Context context);
    }
}
