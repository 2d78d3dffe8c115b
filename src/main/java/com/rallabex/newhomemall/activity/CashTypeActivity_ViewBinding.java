/*
 * Hooks the two option rows of CashTypeActivity to its onViewClicked method through debouncing
 * click listeners; no view fields are bound in the activity itself.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;

public class CashTypeActivity_ViewBinding implements Unbinder {
  private CashTypeActivity target;

  private View cardLl;

  private View zhiLl;

  @UiThread
  public CashTypeActivity_ViewBinding(CashTypeActivity target) {
    // The activity window's decor view serves as the root for both lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashTypeActivity_ViewBinding(final CashTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so the layout must hold both rows.
    view = Utils.findRequiredView(source, R.id.ay_cash_card_ll, "method 'onViewClicked'");
    cardLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_cash_zhi_ll, "method 'onViewClicked'");
    zhiLl = view;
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
    // A second unbind throws here; otherwise the listeners are detached and the stored rows
    // dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    cardLl.setOnClickListener(null);
    cardLl = null;
    zhiLl.setOnClickListener(null);
    zhiLl = null;
  }
}
