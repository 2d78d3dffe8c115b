/*
 * Binds the result text view and a click listener for the button that leads to the main screen
 * into EvaSucActivity, and undoes both in unbind.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;

public class EvaSucActivity_ViewBinding implements Unbinder {
  private EvaSucActivity target;

  /**
   * Keeps the clickable view so unbind can detach its listener, which captures the activity and
   * would otherwise stay on the view.
   */
  private View view7f0900bb;

  @UiThread
  public EvaSucActivity_ViewBinding(EvaSucActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaSucActivity_ViewBinding(final EvaSucActivity target, View source) {
    this.target = target;

    View view;
    target.mEvaResult = Utils.findRequiredViewAsType(source, R.id.ay_eva_eva_result, "field 'mEvaResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ay_eva_main_tv, "method 'onViewClicked'");
    view7f0900bb = view;
    // The debouncing listener filters rapid repeated taps, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaSucActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEvaResult = null;

    view7f0900bb.setOnClickListener(null);
    view7f0900bb = null;
  }
}
