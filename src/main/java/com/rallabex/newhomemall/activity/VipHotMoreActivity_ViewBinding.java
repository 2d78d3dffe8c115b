/*
 * Binds VipHotMoreActivity's grid and refresh layout fields to their views by id, searching the
 * decor view unless another root is given; unbind sets both fields back to null. A view that is
 * missing or has the wrong type makes the lookup fail.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rallabex.newhomemall.R;

public class VipHotMoreActivity_ViewBinding implements Unbinder {
    private VipHotMoreActivity target;

    @UiThread
    public VipHotMoreActivity_ViewBinding(VipHotMoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipHotMoreActivity_ViewBinding(VipHotMoreActivity target, View source) {
        this.target = target;

        target.mGridGv = Utils.findRequiredViewAsType(source, R.id.ay_vip_grid_gv, "field 'mGridGv'", GridView.class);
        target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ay_vip_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VipHotMoreActivity target = this.target;
        // A second unbind throws, because target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGridGv = null;
        target.mRefreshRl = null;
    }
}
