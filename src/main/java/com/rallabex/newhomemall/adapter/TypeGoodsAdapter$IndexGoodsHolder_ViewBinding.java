/*
 * Binds a TypeGoodsAdapter.IndexGoodsHolder to its row. The constructor finds six views by id
 * under source and writes them into the holder's fields. unbind nulls those fields and the stored
 * holder, so it can succeed only once per instance.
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

public class TypeGoodsAdapter$IndexGoodsHolder_ViewBinding implements Unbinder {
  /**
   * unbind clears this to null; a null here means the bindings were already released.
   */
  private TypeGoodsAdapter.IndexGoodsHolder target;

  @UiThread
  public TypeGoodsAdapter$IndexGoodsHolder_ViewBinding(TypeGoodsAdapter.IndexGoodsHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw, and the quoted field name
    // appears in the message.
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
    TypeGoodsAdapter.IndexGoodsHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind throws rather than passing
    // silently.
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
