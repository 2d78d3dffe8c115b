/*
 * Finds the hot-sale grid and its refresh layout under a root view and stores them in the
 * activity's fields, then clears them on unbind. Both lookups are required, so a missing id or a
 * view of another type throws during binding. Unbind throws if it is called a second time, because
 * the first call nulls target.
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

/**
 * 热卖推荐
 */
public class MoreHotSaleActivity_ViewBinding implements Unbinder {
  private MoreHotSaleActivity target;

  @UiThread
  public MoreHotSaleActivity_ViewBinding(MoreHotSaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreHotSaleActivity_ViewBinding(MoreHotSaleActivity target, View source) {
    this.target = target;

    target.mGridGv = Utils.findRequiredViewAsType(source, R.id.ay_more_grid_gv, "field 'mGridGv'", GridView.class);
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ay_more_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreHotSaleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridGv = null;
    target.mRefreshRl = null;
  }
}
