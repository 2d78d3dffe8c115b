/*
 * Finds the six views of a home page goods row by their item_hot ids and stores them in an
 * IndexGoodsHolder, then nulls those fields in unbind. Only one unbind call per binding object
 * succeeds.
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

public class IndexGoodsAdapter$IndexGoodsHolder_ViewBinding implements Unbinder {
  private IndexGoodsAdapter.IndexGoodsHolder target;

  @UiThread
  public IndexGoodsAdapter$IndexGoodsHolder_ViewBinding(IndexGoodsAdapter.IndexGoodsHolder target,
      View source) {
    this.target = target;

    // These ids differ from the goods list row's ids, so this binding fits only the home page
    // goods layout. Any missing id or wrong view class fails with the field name in the error.
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.item_hot_img_iv, "field 'mImgIv'", RoundedImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_hot_name_tv, "field 'mNameTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.item_hot_price_tv, "field 'mPriceTv'", TextView.class);
    target.mIntegralTv = Utils.findRequiredViewAsType(source, R.id.item_hot_integral_tv, "field 'mIntegralTv'", TextView.class);
    target.mFreeTv = Utils.findRequiredViewAsType(source, R.id.item_hot_free_tv, "field 'mFreeTv'", TextView.class);
    target.mSaleNum = Utils.findRequiredViewAsType(source, R.id.item_hot_sale_num, "field 'mSaleNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexGoodsAdapter.IndexGoodsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first turns a second unbind into an exception.
    this.target = null;

    target.mImgIv = null;
    target.mNameTv = null;
    target.mPriceTv = null;
    target.mIntegralTv = null;
    target.mFreeTv = null;
    target.mSaleNum = null;
  }
}
