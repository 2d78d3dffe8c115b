/*
 * Looks up the six views of a goods list row inside a given root view and stores them in the
 * matching fields of a SearchResultHolder, then clears those fields again in unbind. The
 * constructor fills the holder at once, and unbind may run only once for each binding object.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.rallabex.newhomemall.R;

public class GoodsListAdapter$SearchResultHolder_ViewBinding implements Unbinder {
  private GoodsListAdapter.SearchResultHolder target;

  @UiThread
  public GoodsListAdapter$SearchResultHolder_ViewBinding(GoodsListAdapter.SearchResultHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing under source or the
    // view has another type, so the row layout must contain all six ids with these view classes.
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.item_goods_img_iv, "field 'mImgIv'", RoundedImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_goods_name_tv, "field 'mNameTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.item_goods_price_tv, "field 'mPriceTv'", TextView.class);
    target.mIntegralTv = Utils.findRequiredViewAsType(source, R.id.item_goods_integral_tv, "field 'mIntegralTv'", TextView.class);
    target.mFreeTv = Utils.findRequiredViewAsType(source, R.id.item_goods_free_tv, "field 'mFreeTv'", TextView.class);
    target.mSaleNum = Utils.findRequiredViewAsType(source, R.id.item_goods_sale_num, "field 'mSaleNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListAdapter.SearchResultHolder target = this.target;
    // Setting target to null before clearing the fields makes a second call find null and throw
    // rather than clear twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIv = null;
    target.mNameTv = null;
    target.mPriceTv = null;
    target.mIntegralTv = null;
    target.mFreeTv = null;
    target.mSaleNum = null;
  }
}
