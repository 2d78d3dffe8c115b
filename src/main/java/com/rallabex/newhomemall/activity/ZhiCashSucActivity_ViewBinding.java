/*
 * Connects the two text views of the cash result screen to the activity's fields and later clears
 * them. A constructor looks up each view by id under a root view, and unbind may run only once,
 * after which both fields are null.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;

public class ZhiCashSucActivity_ViewBinding implements Unbinder {
  private ZhiCashSucActivity target;

  @UiThread
  public ZhiCashSucActivity_ViewBinding(ZhiCashSucActivity target) {
    // With no root given, the search starts at the window's decor view, so any view in the
    // activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhiCashSucActivity_ViewBinding(ZhiCashSucActivity target, View source) {
    this.target = target;

    target.mTotalMoney = Utils.findRequiredViewAsType(source, R.id.ay_cash_total_money, "field 'mTotalMoney'", TextView.class);
    target.mApplyTime = Utils.findRequiredViewAsType(source, R.id.ay_cash_apply_time, "field 'mApplyTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiCashSucActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
    this.target = null;

    target.mTotalMoney = null;
    target.mApplyTime = null;
  }
}
