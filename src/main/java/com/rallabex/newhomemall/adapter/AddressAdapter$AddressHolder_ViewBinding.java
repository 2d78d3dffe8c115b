/*
 * Binds the six views of one address row to the holder's fields and releases them on unbind. The
 * holder's item view is the search root, so each id must exist inside that row's layout.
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

public class AddressAdapter$AddressHolder_ViewBinding implements Unbinder {
  private AddressAdapter.AddressHolder target;

  @UiThread
  public AddressAdapter$AddressHolder_ViewBinding(AddressAdapter.AddressHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name is used only in that error message.
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_address_name_tv, "field 'mNameTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.item_address_address_tv, "field 'mAddressTv'", TextView.class);
    target.mCheckCb = Utils.findRequiredViewAsType(source, R.id.item_address_check_cb, "field 'mCheckCb'", CheckBox.class);
    target.mCheckLl = Utils.findRequiredViewAsType(source, R.id.item_address_check_ll, "field 'mCheckLl'", LinearLayout.class);
    target.mEditTv = Utils.findRequiredViewAsType(source, R.id.item_address_edit_tv, "field 'mEditTv'", TextView.class);
    target.mDelTv = Utils.findRequiredViewAsType(source, R.id.item_address_del_tv, "field 'mDelTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressAdapter.AddressHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mAddressTv = null;
    target.mCheckCb = null;
    target.mCheckLl = null;
    target.mEditTv = null;
    target.mDelTv = null;
  }
}
