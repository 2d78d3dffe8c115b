/*
 * Looks up the five text views of a MoneyThreeThreeAdapter.ExtensionFirstHolder in a row view by
 * id and stores them in the holder's fields. unbind then sets those fields back to null. The
 * constructor fails if any id is missing or is not a TextView.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;

public class MoneyThreeThreeAdapter$ExtensionFirstHolder_ViewBinding implements Unbinder {
  private MoneyThreeThreeAdapter.ExtensionFirstHolder target;

  @UiThread
  public MoneyThreeThreeAdapter$ExtensionFirstHolder_ViewBinding(
      MoneyThreeThreeAdapter.ExtensionFirstHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message thrown when the id is absent or has
    // the wrong type.
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_money_name_tv, "field 'mNameTv'", TextView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.item_money_money_tv, "field 'mMoneyTv'", TextView.class);
    target.mGetTv = Utils.findRequiredViewAsType(source, R.id.item_money_get_tv, "field 'mGetTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.item_money_time_tv, "field 'mTimeTv'", TextView.class);
    target.mTeamTv = Utils.findRequiredViewAsType(source, R.id.item_money_team_tv, "field 'mTeamTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyThreeThreeAdapter.ExtensionFirstHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call fails at the check above
    // instead of clearing the fields again.
    this.target = null;

    target.mNameTv = null;
    target.mMoneyTv = null;
    target.mGetTv = null;
    target.mTimeTv = null;
    target.mTeamTv = null;
  }
}
