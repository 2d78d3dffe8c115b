/*
 * Finds the earnings list and its refresh layout under a root view and stores them in the
 * activity's fields, then clears them on unbind. Both lookups are required, so a missing id or a
 * view of another type throws during binding. Unbind throws if it is called a second time, because
 * the first call nulls target.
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

public class MoneyTwoTwoActivity_ViewBinding implements Unbinder {
  private MoneyTwoTwoActivity target;

  @UiThread
  public MoneyTwoTwoActivity_ViewBinding(MoneyTwoTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyTwoTwoActivity_ViewBinding(MoneyTwoTwoActivity target, View source) {
    this.target = target;

    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ay_money_list_lv, "field 'mListLv'", ListView.class);
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ay_money_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyTwoTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListLv = null;
    target.mRefreshRl = null;
  }
}
