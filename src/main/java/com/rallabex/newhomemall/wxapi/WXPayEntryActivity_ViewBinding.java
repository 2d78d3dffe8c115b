/*
 * Connects WXPayEntryActivity to its layout: the constructor puts the three pay checkboxes into
 * the activity's fields and routes clicks on the three pay rows and the pay button to
 * onViewClicked, and unbind undoes all of it. The ids and field names used here must match the
 * activity's BindView and OnClick annotations. The row and button views are kept in fields only so
 * unbind can take their listeners off again.
 */
package com.rallabex.newhomemall.wxapi;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;

public class WXPayEntryActivity_ViewBinding implements Unbinder {
  private WXPayEntryActivity target;

  private View zhiLlView;

  private View wxLlView;

  private View balanceLlView;

  private View payBtView;

  @UiThread
  public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target) {
    // Binding to an activity looks the views up under its window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WXPayEntryActivity_ViewBinding(final WXPayEntryActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is absent or has another type, with the quoted field
    // named in the message.
    target.mZhiCb = Utils.findRequiredViewAsType(source, R.id.ay_pay_zhi_cb, "field 'mZhiCb'", CheckBox.class);
    target.mWxCb = Utils.findRequiredViewAsType(source, R.id.ay_pay_wx_cb, "field 'mWxCb'", CheckBox.class);
    target.mBalanceCb = Utils.findRequiredViewAsType(source, R.id.ay_pay_balance_cb, "field 'mBalanceCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ay_pay_zhi_ll, "method 'onViewClicked'");
    zhiLlView = view;
    // ButterKnife's debouncing listener shares one enabled flag between all its instances, so one
    // click per main-loop pass is taken across all four views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_pay_wx_ll, "method 'onViewClicked'");
    wxLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_pay_balance_ll, "method 'onViewClicked'");
    balanceLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_pay_pay_bt, "method 'onViewClicked'");
    payBtView = view;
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
    WXPayEntryActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners leaves the views and the activity no longer pointing at
    // each other through this binding.
    target.mZhiCb = null;
    target.mWxCb = null;
    target.mBalanceCb = null;

    zhiLlView.setOnClickListener(null);
    zhiLlView = null;
    wxLlView.setOnClickListener(null);
    wxLlView = null;
    balanceLlView.setOnClickListener(null);
    balanceLlView = null;
    payBtView.setOnClickListener(null);
    payBtView = null;
  }
}
