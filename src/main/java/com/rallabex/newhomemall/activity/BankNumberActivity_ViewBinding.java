/*
 * Fills the name and card-number inputs into the activity and sends taps on the next button to its
 * no-argument onViewClicked(). unbind() clears both fields and detaches that listener. The button
 * is held only in this class and has no matching activity field.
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

public class BankNumberActivity_ViewBinding implements Unbinder {
  private BankNumberActivity target;

  private View nextBtView;

  @UiThread
  public BankNumberActivity_ViewBinding(BankNumberActivity target) {
    // Uses the decor view as the lookup root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankNumberActivity_ViewBinding(final BankNumberActivity target, View source) {
    this.target = target;

    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.ay_bank_name_et, "field 'mNameEt'", EditText.class);
    target.mNumberEt = Utils.findRequiredViewAsType(source, R.id.ay_bank_number_et, "field 'mNumberEt'", EditText.class);
    View view;
    // Required lookup: construction fails at once if the layout has no next button.
    view = Utils.findRequiredView(source, R.id.ay_bank_next_bt, "method 'onViewClicked'");
    nextBtView = view;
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
    BankNumberActivity target = this.target;
    // A second unbind() throws here because target is cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameEt = null;
    target.mNumberEt = null;

    nextBtView.setOnClickListener(null);
    nextBtView = null;
  }
}
