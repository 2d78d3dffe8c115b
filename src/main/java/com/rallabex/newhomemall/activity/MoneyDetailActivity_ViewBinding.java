/*
 * Looks up MoneyDetailActivity's list view and SmartRefreshLayout in a view tree and stores them
 * in the activity's fields; unbind later clears both. No click listeners are set here, so
 * unbinding only drops the two references.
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

public class MoneyDetailActivity_ViewBinding implements Unbinder {
  private MoneyDetailActivity target;

  @UiThread
  public MoneyDetailActivity_ViewBinding(MoneyDetailActivity target) {
    // With no explicit source, the decor view is the search root, so the activity's layout must
    // already be in its window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyDetailActivity_ViewBinding(MoneyDetailActivity target, View source) {
    this.target = target;

    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ay_money_list_lv, "field 'mListLv'", ListView.class);
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ay_money_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListLv = null;
    target.mRefreshRl = null;
  }
}
