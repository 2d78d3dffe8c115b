/*
 * Looks up the four text views of a MoneyTwoTwoAdapter.ExtensionFirstHolder (name, money, get and
 * time) by id in a row view, and assigns them to the holder. unbind sets them to null.
 * Construction fails on a missing id or a non-TextView, and unbind may be called only once.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;

public class MoneyTwoTwoAdapter$ExtensionFirstHolder_ViewBinding implements Unbinder {
  private MoneyTwoTwoAdapter.ExtensionFirstHolder target;

  @UiThread
  public MoneyTwoTwoAdapter$ExtensionFirstHolder_ViewBinding(
      MoneyTwoTwoAdapter.ExtensionFirstHolder target, View source) {
    this.target = target;

    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_money_name_tv, "field 'mNameTv'", TextView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.item_money_money_tv, "field 'mMoneyTv'", TextView.class);
    target.mGetTv = Utils.findRequiredViewAsType(source, R.id.item_money_get_tv, "field 'mGetTv'", TextView.class);
    // All four ids must exist in the row layout, or construction throws.
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.item_money_time_tv, "field 'mTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyTwoTwoAdapter.ExtensionFirstHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first turns a repeated unbind into an IllegalStateException.
    this.target = null;

    target.mNameTv = null;
    target.mMoneyTv = null;
    target.mGetTv = null;
    target.mTimeTv = null;
  }
}
