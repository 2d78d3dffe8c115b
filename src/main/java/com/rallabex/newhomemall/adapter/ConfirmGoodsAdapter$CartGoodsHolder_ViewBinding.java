/*
 * Binds the seven views of a confirm-order product row into a CartGoodsHolder: image, title, spec,
 * price, points, quantity and the points marker. It releases them again on unbind. Each lookup is
 * by resource id, with a type check against the holder field.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;

public class ConfirmGoodsAdapter$CartGoodsHolder_ViewBinding implements Unbinder {
  private ConfirmGoodsAdapter.CartGoodsHolder target;

  @UiThread
  public ConfirmGoodsAdapter$CartGoodsHolder_ViewBinding(ConfirmGoodsAdapter.CartGoodsHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type throws here with the field name, so all seven ids must be
    // in the row layout.
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.item_goods_img_iv, "field 'mImgIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.item_goods_title_tv, "field 'mTitleTv'", TextView.class);
    target.mSpecTv = Utils.findRequiredViewAsType(source, R.id.item_goods_spec_tv, "field 'mSpecTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.item_goods_price_tv, "field 'mPriceTv'", TextView.class);
    target.mIntegralTv = Utils.findRequiredViewAsType(source, R.id.item_goods_integral_tv, "field 'mIntegralTv'", TextView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.item_goods_num_tv, "field 'mNumTv'", TextView.class);
    target.mFreeTv = Utils.findRequiredViewAsType(source, R.id.item_goods_free_tv, "field 'mFreeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmGoodsAdapter.CartGoodsHolder target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIv = null;
    target.mTitleTv = null;
    target.mSpecTv = null;
    target.mPriceTv = null;
    target.mIntegralTv = null;
    target.mNumTv = null;
    target.mFreeTv = null;
  }
}
