/*
 * Finds the tab strip and the view pager in the OrderActivity view tree and assigns them to the
 * activity's fields. If either id is absent or has the wrong type, binding fails immediately.
 * unbind nulls both fields and may run only once.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.rallabex.newhomemall.R;

public class OrderActivity_ViewBinding implements Unbinder {
    private OrderActivity base;

    @UiThread
    public OrderActivity_ViewBinding(OrderActivity base) {
        // The decor view is the search root here, so the activity's layout must be in place before
        // binding.
        this(base, base.getWindow().getDecorView());
    }

    @UiThread
    public OrderActivity_ViewBinding(OrderActivity base, View source) {
        this.base = base;

        base.mTabTl = Utils.findRequiredViewAsType(source, R.id.ay_order_tab_tl, "field 'mTabTl'", CommonTabLayout.class);
        base.mPagerVp = Utils.findRequiredViewAsType(source, R.id.ay_order_pager_vp, "field 'mPagerVp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderActivity base = this.base;
        // A repeated unbind throws because the first call already nulled base.
        if (base == null) throw new IllegalStateException("Bindings already cleared.");
        this.base = null;

        base.mTabTl = null;
        base.mPagerVp = null;
    }
}
