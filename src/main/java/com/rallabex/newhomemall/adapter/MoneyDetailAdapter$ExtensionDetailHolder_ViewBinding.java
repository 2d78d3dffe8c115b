/*
 * Fills the six text views of a money detail row into a MoneyDetailAdapter.ExtensionDetailHolder
 * and empties them on unbind. These are the name, consumed amount, earned amount, time, team label
 * and team value. The constructor must find all six ids under source as TextViews, or the matching
 * lookup throws with the quoted field text. unbind drops the holder reference before clearing the
 * fields, so a second call throws.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;

public class MoneyDetailAdapter$ExtensionDetailHolder_ViewBinding implements Unbinder {
  private MoneyDetailAdapter.ExtensionDetailHolder target;

  @UiThread
  public MoneyDetailAdapter$ExtensionDetailHolder_ViewBinding(
      MoneyDetailAdapter.ExtensionDetailHolder target, View source) {
    this.target = target;

    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_money_name_tv, "field 'mNameTv'", TextView.class);
    target.mConsumeMoney = Utils.findRequiredViewAsType(source, R.id.item_money_consume_money, "field 'mConsumeMoney'", TextView.class);
    target.mGetMoney = Utils.findRequiredViewAsType(source, R.id.item_money_get_money, "field 'mGetMoney'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.item_money_time_tv, "field 'mTimeTv'", TextView.class);
    target.mTeamTip = Utils.findRequiredViewAsType(source, R.id.item_money_team_tip, "field 'mTeamTip'", TextView.class);
    target.mTeamTv = Utils.findRequiredViewAsType(source, R.id.item_money_team_tv, "field 'mTeamTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyDetailAdapter.ExtensionDetailHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mConsumeMoney = null;
    target.mGetMoney = null;
    target.mTimeTv = null;
    target.mTeamTip = null;
    target.mTeamTv = null;
  }
}
