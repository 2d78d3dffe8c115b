/*
 * Binds the phone label, code input and code label into the activity. Clicks on the code label and
 * on the next button both go to onViewClicked(View), which tells them apart by the clicked view's
 * ID. The code label needs both a field and a listener, so it is found once and then cast, while
 * the next button is kept only so unbind() can reach it.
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

public class BankCodeActivity_ViewBinding implements Unbinder {
  private BankCodeActivity target;

  private View codeTvView;

  private View nextBtView;

  @UiThread
  public BankCodeActivity_ViewBinding(BankCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCodeActivity_ViewBinding(final BankCodeActivity target, View source) {
    this.target = target;

    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.ay_bank_phone_tv, "field 'mPhoneTv'", TextView.class);
    target.mCodeEt = Utils.findRequiredViewAsType(source, R.id.ay_bank_code_et, "field 'mCodeEt'", EditText.class);
    View view;
    // Found as a plain View first so the same object can be cast into the field and also given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.ay_bank_code_tv, "field 'mCodeTv' and method 'onViewClicked'");
    target.mCodeTv = Utils.castView(view, R.id.ay_bank_code_tv, "field 'mCodeTv'", TextView.class);
    codeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so onViewClicked can switch on its ID.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_bank_next_bt, "method 'onViewClicked'");
    nextBtView = view;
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
    BankCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneTv = null;
    target.mCodeEt = null;
    target.mCodeTv = null;

    // Listeners are detached through the views saved in this class, since the next button has no
    // activity field to reach it by.
    codeTvView.setOnClickListener(null);
    codeTvView = null;
    nextBtView.setOnClickListener(null);
    nextBtView = null;
  }
}
