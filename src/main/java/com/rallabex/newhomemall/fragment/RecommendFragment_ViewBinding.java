/*
 * Connects RecommendFragment's annotated fields and click method to its inflated layout. The
 * constructor looks up the seven widgets by id and assigns them to the fragment, then attaches
 * click handlers to the three "more" headers that forward to onViewClicked. It keeps references to
 * the target and the three clickable views so that unbind can later clear the fields and detach
 * the listeners.
 */
package com.rallabex.newhomemall.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rallabex.newhomemall.R;
import com.xg.xroot.widget.MarqueeView;
import com.xg.xroot.widget.NoScrollGridView;
import com.xg.xroot.widget.NoScrollListView;

public class RecommendFragment_ViewBinding implements Unbinder {
    private RecommendFragment target;

    /**
     * Kept only so that unbind can remove the click listener from the same views.
     */
    private View view7f090307;
    private View view7f09030c;
    private View view7f090305;

    @UiThread
    public RecommendFragment_ViewBinding(final RecommendFragment target, View source) {
        this.target = target;

        // Each lookup requires the view to exist with the given type; the quoted text names the
        // field in the error if it is missing.
        target.mImgBanner = Utils.findRequiredViewAsType(source, R.id.ft_re_img_banner, "field 'mImgBanner'", BGABanner.class);
        target.mSecondGv = Utils.findRequiredViewAsType(source, R.id.ft_re_second_gv, "field 'mSecondGv'", NoScrollGridView.class);
        target.mTitleMv = Utils.findRequiredViewAsType(source, R.id.ft_re_title_mv, "field 'mTitleMv'", MarqueeView.class);
        target.mTimeRv = Utils.findRequiredViewAsType(source, R.id.ft_re_time_rv, "field 'mTimeRv'", RecyclerView.class);
        target.mHotGv = Utils.findRequiredViewAsType(source, R.id.ft_re_hot_gv, "field 'mHotGv'", NoScrollGridView.class);
        target.mVideoLv = Utils.findRequiredViewAsType(source, R.id.ft_re_video_lv, "field 'mVideoLv'", NoScrollListView.class);
        target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ft_re_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ft_re_more_join, "method 'onViewClicked'");
        view7f090307 = view;
        // The debouncing listener drops a second tap that arrives before the first has been
        // handled, so one quick double tap does not open the screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ft_re_video_ll, "method 'onViewClicked'");
        view7f09030c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ft_re_hot_sale, "method 'onViewClicked'");
        view7f090305 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendFragment target = this.target;
        // unbind may run once; a second call finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgBanner = null;
        target.mSecondGv = null;
        target.mTitleMv = null;
        target.mTimeRv = null;
        target.mHotGv = null;
        target.mVideoLv = null;
        target.mRefreshRl = null;

        // Removing the listeners stops the anonymous handlers, which hold the fragment, from
        // keeping it reachable through these views.
        view7f090307.setOnClickListener(null);
        view7f090307 = null;
        view7f09030c.setOnClickListener(null);
        view7f09030c = null;
        view7f090305.setOnClickListener(null);
        view7f090305 = null;
    }
}
