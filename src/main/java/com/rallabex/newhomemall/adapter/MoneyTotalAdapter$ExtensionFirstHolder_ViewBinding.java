/*
 * Looks up a MoneyTotalAdapter.ExtensionFirstHolder's circular head image and its name, time and
 * money text views by id in a row view, and stores them in the holder's fields. unbind sets the
 * fields to null. A missing id or wrong view type throws during construction, and a second unbind
 * throws IllegalStateException.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MoneyTotalAdapter$ExtensionFirstHolder_ViewBinding implements Unbinder {
  private MoneyTotalAdapter.ExtensionFirstHolder target;

  @UiThread
  public MoneyTotalAdapter$ExtensionFirstHolder_ViewBinding(
      MoneyTotalAdapter.ExtensionFirstHolder target, View source) {
    this.target = target;

    // The lookup throws if the view with this id is not a CircleImageView.
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_money_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_money_name_tv, "field 'mNameTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.item_money_time_tv, "field 'mTimeTv'", TextView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.item_money_money_tv, "field 'mMoneyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyTotalAdapter.ExtensionFirstHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once the target is null, the check above rejects any further unbind call.
    this.target = null;

    target.mHeadIv = null;
    target.mNameTv = null;
    target.mTimeTv = null;
    target.mMoneyTv = null;
  }
}
