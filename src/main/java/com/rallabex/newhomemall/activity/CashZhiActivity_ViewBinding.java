/*
 * Binds five views of CashZhiActivity into its fields and routes three clickable views to
 * onViewClicked, which picks the action by view id. The clickable views are kept here so unbind
 * can detach their listeners. unbind clears both the activity fields and those views, and a second
 * unbind throws.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;

public class CashZhiActivity_ViewBinding implements Unbinder {
  private CashZhiActivity target;

  private View detailTv;

  private View allTv;

  private View cashBt;

  @UiThread
  public CashZhiActivity_ViewBinding(CashZhiActivity target) {
    // Roots every lookup at the activity window's decor view, so the content layout must already
    // be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashZhiActivity_ViewBinding(final CashZhiActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view's class does not match, naming the field.
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.ay_cash_money_tv, "field 'mMoneyTv'", TextView.class);
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.ay_cash_name_et, "field 'mNameEt'", EditText.class);
    target.mZhiEt = Utils.findRequiredViewAsType(source, R.id.ay_cash_zhi_et, "field 'mZhiEt'", EditText.class);
    target.mMoneyEt = Utils.findRequiredViewAsType(source, R.id.ay_cash_money_et, "field 'mMoneyEt'", EditText.class);
    target.mTotalMoney = Utils.findRequiredViewAsType(source, R.id.ay_cash_total_money, "field 'mTotalMoney'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ay_cash_detail_tv, "method 'onViewClicked'");
    detailTv = view;
    // Debouncing listeners swallow a click that arrives right after another, so a rapid second
    // press on submit does not send applyCash twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_cash_all_tv, "method 'onViewClicked'");
    allTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_cash_cash_bt, "method 'onViewClicked'");
    cashBt = view;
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
    CashZhiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMoneyTv = null;
    target.mNameEt = null;
    target.mZhiEt = null;
    target.mMoneyEt = null;
    target.mTotalMoney = null;

    // Listeners are detached first, since nulling the fields would lose the only handles to these
    // views.
    detailTv.setOnClickListener(null);
    detailTv = null;
    allTv.setOnClickListener(null);
    allTv = null;
    cashBt.setOnClickListener(null);
    cashBt = null;
  }
}
