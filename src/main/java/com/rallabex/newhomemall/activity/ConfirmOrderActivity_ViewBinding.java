/*
 * Connects a ConfirmOrderActivity to its layout. The constructor finds each required view by id
 * under a root view, casts it and stores it in the activity's fields. The address row and the add
 * text also get debounced click listeners that forward the clicked view to onViewClicked. unbind
 * reverses this by nulling those fields and detaching the two listeners, and it may run only once
 * per binding.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;
import com.xg.xroot.widget.NoScrollListView;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind sees null and throws.
   */
  private ConfirmOrderActivity target;

  /**
   * The clickable views are kept here so unbind can still remove their listeners after the
   * activity fields are cleared.
   */
  private View addressLlView;

  private View addTvView;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ay_confirm_address_ll, "field 'mAddressLl' and method 'onViewClicked'");
    target.mAddressLl = Utils.castView(view, R.id.ay_confirm_address_ll, "field 'mAddressLl'", LinearLayout.class);
    addressLlView = view;
    // Both listeners call the same onViewClicked with the clicked view, so that method receives
    // either the address row or the add text.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_confirm_add_tv, "field 'mAddTv' and method 'onViewClicked'");
    target.mAddTv = Utils.castView(view, R.id.ay_confirm_add_tv, "field 'mAddTv'", TextView.class);
    addTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.ay_confirm_name_tv, "field 'mNameTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.ay_confirm_price_tv, "field 'mPriceTv'", TextView.class);
    target.mIntegralTv = Utils.findRequiredViewAsType(source, R.id.ay_confirm_integral_tv, "field 'mIntegralTv'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.ay_confirm_address_tv, "field 'mAddressTv'", TextView.class);
    target.mGoodsLv = Utils.findRequiredViewAsType(source, R.id.ay_confirm_goods_lv, "field 'mGoodsLv'", NoScrollListView.class);
    target.mFreeTv = Utils.findRequiredViewAsType(source, R.id.ay_confirm_free_tv, "field 'mFreeTv'", TextView.class);
    target.mSubmitTv = Utils.findRequiredViewAsType(source, R.id.ay_confirm_submit_tv, "field 'mSubmitTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressLl = null;
    target.mAddTv = null;
    target.mNameTv = null;
    target.mPriceTv = null;
    target.mIntegralTv = null;
    target.mAddressTv = null;
    target.mGoodsLv = null;
    target.mFreeTv = null;
    target.mSubmitTv = null;

    // Listeners are removed through the saved views, since the activity's own references were
    // already nulled above.
    addressLlView.setOnClickListener(null);
    addressLlView = null;
    addTvView.setOnClickListener(null);
    addTvView = null;
  }
}
