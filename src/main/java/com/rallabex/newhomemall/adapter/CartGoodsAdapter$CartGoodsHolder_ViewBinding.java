/*
 * Looks up the eleven views of a cart product row by id, stores them in a
 * CartGoodsAdapter.CartGoodsHolder, and nulls them all on unbind. Every lookup is required, so a
 * row layout that lacks one of these ids, or uses another view type for it, fails at bind time
 * rather than later. The fields set here must match those cleared in unbind. A null target marks a
 * binding that has already been released.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;

public class CartGoodsAdapter$CartGoodsHolder_ViewBinding implements Unbinder {
  private CartGoodsAdapter.CartGoodsHolder target;

  @UiThread
  public CartGoodsAdapter$CartGoodsHolder_ViewBinding(CartGoodsAdapter.CartGoodsHolder target,
      View source) {
    this.target = target;

    // mCheckCb only shows the state. mCheckLl, the layout around it, is the view that gets the
    // click listener in the adapter.
    target.mCheckCb = Utils.findRequiredViewAsType(source, R.id.item_cart_check_cb, "field 'mCheckCb'", CheckBox.class);
    target.mCheckLl = Utils.findRequiredViewAsType(source, R.id.item_cart_check_ll, "field 'mCheckLl'", LinearLayout.class);
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.item_cart_img_iv, "field 'mImgIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.item_cart_title_tv, "field 'mTitleTv'", TextView.class);
    target.mSpecTv = Utils.findRequiredViewAsType(source, R.id.item_cart_spec_tv, "field 'mSpecTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.item_cart_price_tv, "field 'mPriceTv'", TextView.class);
    target.mIntegralTv = Utils.findRequiredViewAsType(source, R.id.item_cart_integral_tv, "field 'mIntegralTv'", TextView.class);
    target.mFreeTv = Utils.findRequiredViewAsType(source, R.id.item_cart_free_tv, "field 'mFreeTv'", TextView.class);
    target.mReduceIv = Utils.findRequiredViewAsType(source, R.id.item_cart_reduce_iv, "field 'mReduceIv'", ImageView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.item_cart_num_tv, "field 'mNumTv'", TextView.class);
    target.mAddIv = Utils.findRequiredViewAsType(source, R.id.item_cart_add_iv, "field 'mAddIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartGoodsAdapter.CartGoodsHolder target = this.target;
    // Throwing here exposes a double unbind instead of quietly nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckCb = null;
    target.mCheckLl = null;
    target.mImgIv = null;
    target.mTitleTv = null;
    target.mSpecTv = null;
    target.mPriceTv = null;
    target.mIntegralTv = null;
    target.mFreeTv = null;
    target.mReduceIv = null;
    target.mNumTv = null;
    target.mAddIv = null;
  }
}
