/*
 * Looks up a MoneyThreeTwoAdapter.ExtensionFirstHolder's round head image and three text views in
 * a row view by id, and stores them in the holder's fields. unbind sets the fields to null again
 * and can run only once; a second call finds no target and throws IllegalStateException.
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

public class MoneyThreeTwoAdapter$ExtensionFirstHolder_ViewBinding implements Unbinder {
  private MoneyThreeTwoAdapter.ExtensionFirstHolder target;

  @UiThread
  public MoneyThreeTwoAdapter$ExtensionFirstHolder_ViewBinding(
      MoneyThreeTwoAdapter.ExtensionFirstHolder target, View source) {
    this.target = target;

    // The view must be a CircleImageView, not just any ImageView, or the lookup throws.
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_money_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_money_name_tv, "field 'mNameTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.item_money_time_tv, "field 'mTimeTv'", TextView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.item_money_money_tv, "field 'mMoneyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyThreeTwoAdapter.ExtensionFirstHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind call throw above.
    this.target = null;

    target.mHeadIv = null;
    target.mNameTv = null;
    target.mTimeTv = null;
    target.mMoneyTv = null;
  }
}
