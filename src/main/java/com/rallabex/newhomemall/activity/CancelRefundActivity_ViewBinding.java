/*
 * Binds the status and time text views of CancelRefundActivity from a view tree and clears them
 * again on unbind. The one-argument constructor uses the activity window's decor view as the
 * source, and unbind may run only once.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;

public class CancelRefundActivity_ViewBinding implements Unbinder {
  private CancelRefundActivity target;

  @UiThread
  public CancelRefundActivity_ViewBinding(CancelRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelRefundActivity_ViewBinding(CancelRefundActivity target, View source) {
    this.target = target;

    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.ay_cancel_status_tv, "field 'mStatusTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.ay_cancel_time_tv, "field 'mTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelRefundActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusTv = null;
    target.mTimeTv = null;
  }
}
