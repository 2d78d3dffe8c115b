/*
 * Binds the refresh layout and the list view of JoinListActivity to its fields by view id, and
 * clears those fields on unbind.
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

public class JoinListActivity_ViewBinding implements Unbinder {
  private JoinListActivity target;

  @UiThread
  public JoinListActivity_ViewBinding(JoinListActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinListActivity_ViewBinding(JoinListActivity target, View source) {
    this.target = target;

    // Fails at once if the id is missing or the view is not of the expected type, so the activity
    // never holds a null or wrongly typed view.
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ay_join_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ay_join_list_lv, "field 'mListLv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshRl = null;
    target.mListLv = null;
  }
}
