/*
 * Binds the list view and the refresh layout of ExtensionActivity and clears them in unbind; a
 * second unbind throws because target is already null.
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

public class ExtensionActivity_ViewBinding implements Unbinder {
  private ExtensionActivity target;

  @UiThread
  public ExtensionActivity_ViewBinding(ExtensionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtensionActivity_ViewBinding(ExtensionActivity target, View source) {
    this.target = target;

    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ay_extension_list_lv, "field 'mListLv'", ListView.class);
    // A missing id or a view of another class throws here, with the field named in the message.
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ay_extension_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtensionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail instead of nulling the fields twice.
    this.target = null;

    target.mListLv = null;
    target.mRefreshRl = null;
  }
}
