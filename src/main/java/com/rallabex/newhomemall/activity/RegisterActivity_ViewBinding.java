/*
 * Fills RegisterActivity's four view fields from the layout. It attaches debounced listeners that
 * route taps on the code text and the register button to onViewClicked, and keeps both views so
 * unbind can detach them. The register button is not an activity field, so it is reachable only
 * through the reference kept here.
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

/**
 * Binds the four views of RegisterActivity; the code text and the register button call
 * onViewClicked.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Code text view, kept only so unbind can remove its click listener.
   */
  private View view7f0900b1;

  /**
   * Register button; only this binding holds it, since the activity has no field for it.
   */
  private View view7f0900b4;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.ay_register_phone_et, "field 'mPhoneEt'", EditText.class);
    target.mCodeEt = Utils.findRequiredViewAsType(source, R.id.ay_register_code_et, "field 'mCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ay_register_code_tv, "field 'mCodeTv' and method 'onViewClicked'");
    target.mCodeTv = Utils.castView(view, R.id.ay_register_code_tv, "field 'mCodeTv'", TextView.class);
    view7f0900b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPwdEt = Utils.findRequiredViewAsType(source, R.id.ay_register_pwd_et, "field 'mPwdEt'", EditText.class);
    // Found without a cast because only the listener is attached, and no field is filled.
    view = Utils.findRequiredView(source, R.id.ay_register_register_bt, "method 'onViewClicked'");
    view7f0900b4 = view;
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
    RegisterActivity target = this.target;
    // A second unbind throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneEt = null;
    target.mCodeEt = null;
    target.mCodeTv = null;
    target.mPwdEt = null;

    view7f0900b1.setOnClickListener(null);
    view7f0900b1 = null;
    view7f0900b4.setOnClickListener(null);
    view7f0900b4 = null;
  }
}
