/*
 * Connects an OrderGoodsHandleAdapter row holder to the views of its inflated layout, and later
 * lets it drop them. The constructor looks up nine views by id inside source and stores them in
 * the holder's fields. unbind nulls the same fields. The binding keeps the holder in target
 * between the two calls, so unbind can succeed only once per binding.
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

public class OrderGoodsHandleAdapter$OrderGoodsHolder_ViewBinding implements Unbinder {
  private OrderGoodsHandleAdapter.OrderGoodsHolder target;

  @UiThread
  public OrderGoodsHandleAdapter$OrderGoodsHolder_ViewBinding(
      OrderGoodsHandleAdapter.OrderGoodsHolder target, View source) {
    this.target = target;

    // Each lookup searches only within source. ButterKnife's required-view helper fails at once if
    // the id is absent or the view is not of the given class, and the quoted field name goes into
    // that failure message.
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.item_handle_img_iv, "field 'mImgIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.item_handle_title_tv, "field 'mTitleTv'", TextView.class);
    target.mSpecTv = Utils.findRequiredViewAsType(source, R.id.item_handle_spec_tv, "field 'mSpecTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.item_handle_price_tv, "field 'mPriceTv'", TextView.class);
    target.mFreeTv = Utils.findRequiredViewAsType(source, R.id.item_handle_free_tv, "field 'mFreeTv'", TextView.class);
    target.mPayIntegral = Utils.findRequiredViewAsType(source, R.id.item_handle_pay_integral, "field 'mPayIntegral'", TextView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.item_handle_num_tv, "field 'mNumTv'", TextView.class);
    target.mAfterSale = Utils.findRequiredViewAsType(source, R.id.item_handle_after_sale, "field 'mAfterSale'", TextView.class);
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_goods_out_ll, "field 'mOutLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderGoodsHandleAdapter.OrderGoodsHolder target = this.target;
    // A null target means unbind has already run, so a second call throws here rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIv = null;
    target.mTitleTv = null;
    target.mSpecTv = null;
    target.mPriceTv = null;
    target.mFreeTv = null;
    target.mPayIntegral = null;
    target.mNumTv = null;
    target.mAfterSale = null;
    target.mOutLl = null;
  }
}
