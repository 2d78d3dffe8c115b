/*
 * Connects LoginActivity to its layout: it fills the phone, password, forgot-password and
 * login-button fields by id and sends clicks on three views to onViewClicked. Each clickable view
 * is also kept in a field of this class, so unbind can remove its listener after clearing the
 * activity's fields. The register text in the title bar is bound for its click only and has no
 * field on the activity.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These view references exist only so unbind can detach the click listeners.
   */
  private View forgetTvView;

  private View loginBtView;

  private View titleRightTvView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.ay_login_phone_et, "field 'mPhoneEt'", EditText.class);
    target.mPwdEt = Utils.findRequiredViewAsType(source, R.id.ay_login_pwd_et, "field 'mPwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ay_login_forget_tv, "field 'mForgetTv' and method 'onViewClicked'");
    target.mForgetTv = Utils.castView(view, R.id.ay_login_forget_tv, "field 'mForgetTv'", TextView.class);
    forgetTvView = view;
    // The debouncing listener filters out rapid repeated clicks before they reach onViewClicked,
    // which then tells the views apart by getId.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_login_login_bt, "field 'mLoginBt' and method 'onViewClicked'");
    target.mLoginBt = Utils.castView(view, R.id.ay_login_login_bt, "field 'mLoginBt'", Button.class);
    loginBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is looked up only to attach the click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.com_title_right_tv, "method 'onViewClicked'");
    titleRightTvView = view;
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
    LoginActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneEt = null;
    target.mPwdEt = null;
    target.mForgetTv = null;
    target.mLoginBt = null;

    // Clearing the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners, which capture target.
    forgetTvView.setOnClickListener(null);
    forgetTvView = null;
    loginBtView.setOnClickListener(null);
    loginBtView = null;
    titleRightTvView.setOnClickListener(null);
    titleRightTvView = null;
  }
}
