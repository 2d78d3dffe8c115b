/*
 * Wires a bank-card row holder to its four text views, found by id under the row's item view, and
 * nulls them again on unbind.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;

public class BankCardAdapter$CardHolder_ViewBinding implements Unbinder {
  private BankCardAdapter.CardHolder target;

  @UiThread
  public BankCardAdapter$CardHolder_ViewBinding(BankCardAdapter.CardHolder target, View source) {
    this.target = target;

    // If any of the four ids is missing from the row layout, the lookup throws naming the field,
    // so the holder never exists half-filled.
    target.mBankTv = Utils.findRequiredViewAsType(source, R.id.item_bank_bank_tv, "field 'mBankTv'", TextView.class);
    target.mBankName = Utils.findRequiredViewAsType(source, R.id.item_bank_bank_name, "field 'mBankName'", TextView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_bank_name_tv, "field 'mNameTv'", TextView.class);
    target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.item_bank_number_tv, "field 'mNumberTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardAdapter.CardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated unbind throws instead of running twice.
    this.target = null;

    target.mBankTv = null;
    target.mBankName = null;
    target.mNameTv = null;
    target.mNumberTv = null;
  }
}
