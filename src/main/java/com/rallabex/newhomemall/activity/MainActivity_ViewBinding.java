/*
 * Looks up the tab layout in the activity's decor view when built and nulls it on unbind; there
 * are no click listeners to remove.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.rallabex.newhomemall.R;

/**
 * Binds the bottom tab layout of MainActivity.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a CommonTabLayout.
    target.mTabTl = Utils.findRequiredViewAsType(source, R.id.ay_main_tab_tl, "field 'mTabTl'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabTl = null;
  }
}
