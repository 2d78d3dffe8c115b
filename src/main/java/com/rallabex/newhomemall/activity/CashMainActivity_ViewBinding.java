/*
 * Connects CashMainActivity to its layout. Four views are looked up and stored in the activity's
 * fields, and four more get debouncing click listeners that all forward to onViewClicked, which
 * tells them apart by id. The clickable views are kept in fields here so unbind can detach their
 * listeners and drop every reference.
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

public class CashMainActivity_ViewBinding implements Unbinder {
  private CashMainActivity target;

  private View detailTv;

  private View bankLl;

  private View allTv;

  private View cashBt;

  @UiThread
  public CashMainActivity_ViewBinding(CashMainActivity target) {
    // Uses the window's decor view as the root, so the activity's content layout must already be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashMainActivity_ViewBinding(final CashMainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, naming the field in the message.
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.ay_cash_money_tv, "field 'mMoneyTv'", TextView.class);
    target.mBankTv = Utils.findRequiredViewAsType(source, R.id.ay_cash_bank_tv, "field 'mBankTv'", TextView.class);
    target.mMoneyEt = Utils.findRequiredViewAsType(source, R.id.ay_cash_money_et, "field 'mMoneyEt'", EditText.class);
    target.mTotalMoney = Utils.findRequiredViewAsType(source, R.id.ay_cash_total_money, "field 'mTotalMoney'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ay_cash_detail_tv, "method 'onViewClicked'");
    detailTv = view;
    // Clicks go through a debouncing listener, which ignores a click that lands right after
    // another on any bound view, so a quick double tap on submit does not call applyCash twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_cash_bank_ll, "method 'onViewClicked'");
    bankLl = view;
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
    CashMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw; listeners are removed before the view
    // fields are nulled because those fields are the only way to reach the views.
    this.target = null;

    target.mMoneyTv = null;
    target.mBankTv = null;
    target.mMoneyEt = null;
    target.mTotalMoney = null;

    detailTv.setOnClickListener(null);
    detailTv = null;
    bankLl.setOnClickListener(null);
    bankLl = null;
    allTv.setOnClickListener(null);
    allTv = null;
    cashBt.setOnClickListener(null);
    cashBt = null;
  }
}
