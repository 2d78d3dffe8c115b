/*
 * Finds the title, time and amount text views of an income and expense row in a root view and
 * stores them in an IdentityHolder. unbind clears them again and may be called only once.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;

public class IdentityAdapter$IdentityHolder_ViewBinding implements Unbinder {
  private IdentityAdapter.IdentityHolder target;

  @UiThread
  public IdentityAdapter$IdentityHolder_ViewBinding(IdentityAdapter.IdentityHolder target,
      View source) {
    this.target = target;

    // Each call fails with an error naming the field when the id is missing or is not a TextView,
    // so item_ay_identity must contain all three.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.item_identity_title_tv, "field 'mTitleTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.item_identity_time_tv, "field 'mTimeTv'", TextView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.item_identity_num_tv, "field 'mNumTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentityAdapter.IdentityHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields lets a second unbind detect the repeat and throw.
    this.target = null;

    target.mTitleTv = null;
    target.mTimeTv = null;
    target.mNumTv = null;
  }
}
