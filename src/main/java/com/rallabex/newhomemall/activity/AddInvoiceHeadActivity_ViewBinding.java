/*
 * Wires AddInvoiceHeadActivity's fields by resource id and sends save-button clicks to its
 * onViewClicked. unbind clears the fields and the listener and may run only once.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;

public class AddInvoiceHeadActivity_ViewBinding implements Unbinder {
  private AddInvoiceHeadActivity target;

  /**
   * The save button is held here only so unbind can detach its listener, since the activity has no
   * field for it.
   */
  private View view7f090051;

  @UiThread
  public AddInvoiceHeadActivity_ViewBinding(AddInvoiceHeadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddInvoiceHeadActivity_ViewBinding(final AddInvoiceHeadActivity target, View source) {
    this.target = target;

    View view;
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.ay_add_name_et, "field 'mNameEt'", EditText.class);
    target.mNumberEt = Utils.findRequiredViewAsType(source, R.id.ay_add_number_et, "field 'mNumberEt'", EditText.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.ay_add_phone_et, "field 'mPhoneEt'", EditText.class);
    target.mEmailEt = Utils.findRequiredViewAsType(source, R.id.ay_add_email_et, "field 'mEmailEt'", EditText.class);
    target.mDefaultCheck = Utils.findRequiredViewAsType(source, R.id.ay_add_default_check, "field 'mDefaultCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ay_add_save_tv, "method 'onViewClicked'");
    view7f090051 = view;
    // Repeat taps that arrive while one is still pending are ignored, so one press cannot submit
    // the header twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddInvoiceHeadActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameEt = null;
    target.mNumberEt = null;
    target.mPhoneEt = null;
    target.mEmailEt = null;
    target.mDefaultCheck = null;

    view7f090051.setOnClickListener(null);
    view7f090051 = null;
  }
}
