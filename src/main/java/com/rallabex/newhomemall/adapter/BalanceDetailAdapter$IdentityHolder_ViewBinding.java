/*
 * Fills the four text-view fields of a balance-detail row holder by looking up ids under the row's
 * view, and clears them on unbind. Once target is null, a repeat unbind throws
 * IllegalStateException.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;

public class BalanceDetailAdapter$IdentityHolder_ViewBinding implements Unbinder {
  private BalanceDetailAdapter.IdentityHolder target;

  @UiThread
  public BalanceDetailAdapter$IdentityHolder_ViewBinding(BalanceDetailAdapter.IdentityHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once, with the field name in its message, if the layout lacks the id or
    // holds a non-TextView there.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.item_balance_title_tv, "field 'mTitleTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.item_balance_price_tv, "field 'mPriceTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.item_balance_time_tv, "field 'mTimeTv'", TextView.class);
    target.mBalanceTv = Utils.findRequiredViewAsType(source, R.id.item_balance_balance_tv, "field 'mBalanceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceDetailAdapter.IdentityHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the null check above catches any second call.
    this.target = null;

    target.mTitleTv = null;
    target.mPriceTv = null;
    target.mTimeTv = null;
    target.mBalanceTv = null;
  }
}
