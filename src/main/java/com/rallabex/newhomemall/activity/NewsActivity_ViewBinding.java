/*
 * Looks up the news list and its pull-to-refresh container in the NewsActivity view tree and
 * stores them in the activity's fields, failing at once if either id is missing or of another
 * type. unbind clears both fields and may run only once per binding.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rallabex.newhomemall.R;

public class NewsActivity_ViewBinding implements Unbinder {
    private NewsActivity base;

    @UiThread
    public NewsActivity_ViewBinding(NewsActivity base) {
        // With no view given, the lookup root is the window's decor view, so the activity's
        // content view must already be set when this runs.
        this(base, base.getWindow().getDecorView());
    }

    @UiThread
    public NewsActivity_ViewBinding(NewsActivity base, View source) {
        this.base = base;

        base.mListLv = Utils.findRequiredViewAsType(source, R.id.ay_news_list_lv, "field 'mListLv'", ListView.class);
        base.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ay_news_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsActivity base = this.base;
        // A second unbind call finds base already null and throws rather than passing silently.
        if (base == null) throw new IllegalStateException("Bindings already cleared.");
        this.base = null;

        base.mListLv = null;
        base.mRefreshRl = null;
    }
}
