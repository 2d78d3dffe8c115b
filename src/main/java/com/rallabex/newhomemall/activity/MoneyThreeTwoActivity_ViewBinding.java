/*
 * Binds MoneyThreeTwoActivity's ListView and SmartRefreshLayout fields to views found by id, and
 * sets both fields to null on unbind.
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

public class MoneyThreeTwoActivity_ViewBinding implements Unbinder {
  private MoneyThreeTwoActivity target;

  @UiThread
  public MoneyThreeTwoActivity_ViewBinding(MoneyThreeTwoActivity target) {
    // The single-argument form uses the activity window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyThreeTwoActivity_ViewBinding(MoneyThreeTwoActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes findRequiredViewAsType fail during binding
    // rather than later.
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ay_money_list_lv, "field 'mListLv'", ListView.class);
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ay_money_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyThreeTwoActivity target = this.target;
    // Calling unbind twice throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListLv = null;
    target.mRefreshRl = null;
  }
}
