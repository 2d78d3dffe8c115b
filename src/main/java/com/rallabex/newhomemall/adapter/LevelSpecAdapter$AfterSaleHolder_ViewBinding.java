/*
 * Binds the money, level and percent text views of a level row to a
 * LevelSpecAdapter.AfterSaleHolder and nulls them on unbind. Lookups throw if an id is missing or
 * is not a TextView. unbind throws if called twice, since it clears the held reference first.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;

public class LevelSpecAdapter$AfterSaleHolder_ViewBinding implements Unbinder {
  private LevelSpecAdapter.AfterSaleHolder target;

  @UiThread
  public LevelSpecAdapter$AfterSaleHolder_ViewBinding(LevelSpecAdapter.AfterSaleHolder target,
      View source) {
    this.target = target;

    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.item_level_money_tv, "field 'mMoneyTv'", TextView.class);
    target.mLevelTv = Utils.findRequiredViewAsType(source, R.id.item_level_level_tv, "field 'mLevelTv'", TextView.class);
    target.mPercentTv = Utils.findRequiredViewAsType(source, R.id.item_level_percent_tv, "field 'mPercentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LevelSpecAdapter.AfterSaleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMoneyTv = null;
    target.mLevelTv = null;
    target.mPercentTv = null;
  }
}
