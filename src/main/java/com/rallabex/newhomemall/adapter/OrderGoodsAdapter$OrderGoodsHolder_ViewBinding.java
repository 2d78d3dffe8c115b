/*
 * Binds the eight views of an order-goods row to the fields of an OrderGoodsHolder and releases
 * them. The constructor finds each resource id in the row view, checks its type, and stores it in
 * the matching field: the outer clickable layout, the image, the text labels for title, spec,
 * price, points and quantity, and the free label. unbind sets all eight fields to null, and it
 * throws if the binding was already cleared.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;

public class OrderGoodsAdapter$OrderGoodsHolder_ViewBinding implements Unbinder {
  private OrderGoodsAdapter.OrderGoodsHolder target;

  @UiThread
  public OrderGoodsAdapter$OrderGoodsHolder_ViewBinding(OrderGoodsAdapter.OrderGoodsHolder target,
      View source) {
    this.target = target;

    // ButterKnife throws if this id is not in the inflated row or is not of the expected class,
    // naming the field in its message.
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_goods_out_ll, "field 'mOutLl'", LinearLayout.class);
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
    OrderGoodsAdapter.OrderGoodsHolder target = this.target;
    // target becomes null after the first unbind, so repeating it throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference that the constructor stored on the holder.
    target.mOutLl = null;
    target.mImgIv = null;
    target.mTitleTv = null;
    target.mSpecTv = null;
    target.mPriceTv = null;
    target.mIntegralTv = null;
    target.mNumTv = null;
    target.mFreeTv = null;
  }
}
