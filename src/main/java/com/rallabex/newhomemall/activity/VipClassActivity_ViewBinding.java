/*
 * Wires VipClassActivity to its layout: the constructor finds four views by id, assigns them to
 * the activity's fields, and forwards taps on the search text and the top banner to onViewClicked.
 * unbind nulls the fields, removes both click listeners and drops the saved views, so no view
 * references remain afterwards. A view that is missing or has the wrong type makes the lookup in
 * ButterKnife's Utils fail.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.widget.BannerImageView;

public class VipClassActivity_ViewBinding implements Unbinder {
    private VipClassActivity target;

    /**
     * The clickable views are kept here so unbind can detach their listeners.
     */
    private View searchTvView;
    private View rightTopView;

    @UiThread
    public VipClassActivity_ViewBinding(VipClassActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipClassActivity_ViewBinding(final VipClassActivity target, View source) {
        this.target = target;

        View view;
        // Lookup and cast are separate steps here, because the same view both fills the field and
        // receives a click listener.
        view = Utils.findRequiredView(source, R.id.ay_vip_search_tv, "field 'mSearchTv' and method 'onViewClicked'");
        target.mSearchTv = Utils.castView(view, R.id.ay_vip_search_tv, "field 'mSearchTv'", TextView.class);
        searchTvView = view;
        // ButterKnife's debouncing listener ignores a repeated click that arrives before the main
        // thread has finished with the previous one, so a quick double tap triggers onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mListLv = Utils.findRequiredViewAsType(source, R.id.ay_vip_list_lv, "field 'mListLv'", ListView.class);
        view = Utils.findRequiredView(source, R.id.ay_vip_right_top, "field 'mRightTop' and method 'onViewClicked'");
        target.mRightTop = Utils.castView(view, R.id.ay_vip_right_top, "field 'mRightTop'", BannerImageView.class);
        rightTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mGridGv = Utils.findRequiredViewAsType(source, R.id.ay_vip_grid_gv, "field 'mGridGv'", GridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VipClassActivity target = this.target;
        // A second unbind throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchTv = null;
        target.mListLv = null;
        target.mRightTop = null;
        target.mGridGv = null;

        // Removing the listeners drops the references they hold to the activity.
        searchTvView.setOnClickListener(null);
        searchTvView = null;
        rightTopView.setOnClickListener(null);
        rightTopView = null;
    }
}
