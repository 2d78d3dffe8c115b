/*
 * Binds the five text views of an ExtensionDetailAdapter row holder to views in the row layout by
 * id, and on unbind sets them back to null so the holder no longer refers to the row. Construction
 * must come first, and a second unbind call throws.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;

public class ExtensionDetailAdapter$ExtensionDetailHolder_ViewBinding implements Unbinder {
  private ExtensionDetailAdapter.ExtensionDetailHolder target;

  @UiThread
  public ExtensionDetailAdapter$ExtensionDetailHolder_ViewBinding(ExtensionDetailAdapter.ExtensionDetailHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or is not a TextView. A layout edit
    // that drops or retypes one of these ids therefore fails as soon as the row is bound.
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_extension_name_tv, "field 'mNameTv'", TextView.class);
    target.mConsumeMoney = Utils.findRequiredViewAsType(source, R.id.item_extension_consume_money, "field 'mConsumeMoney'", TextView.class);
    target.mGetMoney = Utils.findRequiredViewAsType(source, R.id.item_extension_get_money, "field 'mGetMoney'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.item_extension_time_tv, "field 'mTimeTv'", TextView.class);
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.item_extension_type_tv, "field 'mTypeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtensionDetailAdapter.ExtensionDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.mNameTv = null;
    target.mConsumeMoney = null;
    target.mGetMoney = null;
    target.mTimeTv = null;
    target.mTypeTv = null;
  }
}
