/*
 * Binds the six views of an invoice head row (name, company, checkbox, its container, edit and
 * delete) to an InvoiceHeadAdapter.AddressHolder, and later clears them. Construction fills the
 * holder's fields from the row root. unbind empties them and drops the holder reference.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;

public class InvoiceHeadAdapter$AddressHolder_ViewBinding implements Unbinder {
  private InvoiceHeadAdapter.AddressHolder target;

  @UiThread
  public InvoiceHeadAdapter$AddressHolder_ViewBinding(InvoiceHeadAdapter.AddressHolder target,
      View source) {
    this.target = target;

    // A missing id or a mismatched view type under source makes the lookup throw, naming the field
    // text given here.
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_invoice_name_tv, "field 'mNameTv'", TextView.class);
    target.mCompanyTv = Utils.findRequiredViewAsType(source, R.id.item_invoice_company_tv, "field 'mCompanyTv'", TextView.class);
    target.mCheckCb = Utils.findRequiredViewAsType(source, R.id.item_invoice_check_cb, "field 'mCheckCb'", CheckBox.class);
    target.mCheckLl = Utils.findRequiredViewAsType(source, R.id.item_invoice_check_ll, "field 'mCheckLl'", LinearLayout.class);
    target.mEditTv = Utils.findRequiredViewAsType(source, R.id.item_invoice_edit_tv, "field 'mEditTv'", TextView.class);
    target.mDelTv = Utils.findRequiredViewAsType(source, R.id.item_invoice_del_tv, "field 'mDelTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceHeadAdapter.AddressHolder target = this.target;
    // The held reference doubles as a once-only guard: a second unbind finds null and throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mCompanyTv = null;
    target.mCheckCb = null;
    target.mCheckLl = null;
    target.mEditTv = null;
    target.mDelTv = null;
  }
}
