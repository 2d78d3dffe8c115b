/*
 * Finds the single name text view of a hot city row and stores it in a HotViewHolder, and clears
 * it again in unbind.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;

public class HotCityAdapter$HotViewHolder_ViewBinding implements Unbinder {
  private HotCityAdapter.HotViewHolder target;

  @UiThread
  public HotCityAdapter$HotViewHolder_ViewBinding(HotCityAdapter.HotViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails with an error naming mNameTv if item_hot_name_tv is absent or is not a
    // TextView.
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_hot_name_tv, "field 'mNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotCityAdapter.HotViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.mNameTv = null;
  }
}
