/*
 * Binds the six views of one search result row to the holder's fields and clears them again on
 * unbind. The constructor looks up each view under source by id and casts it to the field's type.
 * It fails at once if any id is missing or the view has the wrong type. unbind may run only once,
 * because it nulls target and throws on a second call.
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

public class SearchResultAdapter$SearchResultHolder_ViewBinding implements Unbinder {
  private SearchResultAdapter.SearchResultHolder target;

  @UiThread
  public SearchResultAdapter$SearchResultHolder_ViewBinding(SearchResultAdapter.SearchResultHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error message raised when the id is not found.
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
    SearchResultAdapter.SearchResultHolder target = this.target;
    // A repeated unbind finds target already null and throws instead of silently doing nothing.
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
