/*
 * Binds ResetPwdActivity's two password fields by id and routes debounced taps on the confirm
 * button to the no-argument onViewClicked. unbind clears the fields, detaches that listener and
 * throws if it is called a second time.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;

/**
 * Binds the two password fields of ResetPwdActivity; the confirm button calls onViewClicked.
 */
public class ResetPwdActivity_ViewBinding implements Unbinder {
  private ResetPwdActivity target;

  /**
   * Confirm button, kept only so unbind can clear its listener, because the activity has no field
   * for it.
   */
  private View view7f0900c2;

  @UiThread
  public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mPwdEt = Utils.findRequiredViewAsType(source, R.id.ay_reset_pwd_et, "field 'mPwdEt'", EditText.class);
    target.mRePwdEt = Utils.findRequiredViewAsType(source, R.id.ay_reset_re_pwd_et, "field 'mRePwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ay_reset_confirm_bt, "method 'onViewClicked'");
    view7f0900c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target method takes no view, so the clicked view is dropped here.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPwdEt = null;
    target.mRePwdEt = null;

    view7f0900c2.setOnClickListener(null);
    view7f0900c2 = null;
  }
}
