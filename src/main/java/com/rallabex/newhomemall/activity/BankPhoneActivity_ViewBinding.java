/*
 * Fills the bank-type, card-type and phone labels and the bank-name input into the activity. Taps
 * on the next button go to onViewClicked(), which takes no argument because only one view triggers
 * it. unbind() clears the four fields and detaches the listener.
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

public class BankPhoneActivity_ViewBinding implements Unbinder {
  private BankPhoneActivity target;

  private View nextBtView;

  @UiThread
  public BankPhoneActivity_ViewBinding(BankPhoneActivity target) {
    // Uses the window's decor view, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankPhoneActivity_ViewBinding(final BankPhoneActivity target, View source) {
    this.target = target;

    target.mBankTv = Utils.findRequiredViewAsType(source, R.id.ay_bank_bank_tv, "field 'mBankTv'", TextView.class);
    target.mCardTv = Utils.findRequiredViewAsType(source, R.id.ay_bank_card_tv, "field 'mCardTv'", TextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(source, R.id.ay_bank_phone_tv, "field 'mPhoneTv'", TextView.class);
    target.mBankEt = Utils.findRequiredViewAsType(source, R.id.ay_bank_bank_et, "field 'mBankEt'", EditText.class);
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
    BankPhoneActivity target = this.target;
    // Setting target to null first makes any later unbind() throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBankTv = null;
    target.mCardTv = null;
    target.mPhoneTv = null;
    target.mBankEt = null;

    nextBtView.setOnClickListener(null);
    nextBtView = null;
  }
}
