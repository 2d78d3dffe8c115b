/*
 * Looks up the refresh layout and list view by id under the given root, casts each to its field
 * type, and stores both on an OrderFragment. unbind() nulls both fields and throws
 * IllegalStateException if it is called a second time.
 */
package com.rallabex.newhomemall.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rallabex.newhomemall.R;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ft_order_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ft_order_list_lv, "field 'mListLv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    // The target field is cleared before the views, so this null check catches a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshRl = null;
    target.mListLv = null;
  }
}
