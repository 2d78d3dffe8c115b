/*
 * Looks up the ten views of an after-sale row under the holder's item view and stores each one in
 * the holder's matching field; unbind drops them again. Each view must be present in the row
 * layout with the declared type, or construction fails before the holder can be used.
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

public class AfterSaleAdapter$AfterSaleHolder_ViewBinding implements Unbinder {
  private AfterSaleAdapter.AfterSaleHolder target;

  @UiThread
  public AfterSaleAdapter$AfterSaleHolder_ViewBinding(AfterSaleAdapter.AfterSaleHolder target,
      View source) {
    this.target = target;

    // The id, the field named in the error text and the view class must agree; a mismatch throws
    // during this constructor rather than later when padData fills the row.
    target.mRefundDetail = Utils.findRequiredViewAsType(source, R.id.item_after_refund_detail, "field 'mRefundDetail'", TextView.class);
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.item_after_shop_name, "field 'mShopName'", TextView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.item_after_status_tv, "field 'mStatusTv'", TextView.class);
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.item_after_img_iv, "field 'mImgIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_after_name_tv, "field 'mNameTv'", TextView.class);
    target.mSpecTv = Utils.findRequiredViewAsType(source, R.id.item_after_spec_tv, "field 'mSpecTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.item_after_price_tv, "field 'mPriceTv'", TextView.class);
    target.mIntegralTv = Utils.findRequiredViewAsType(source, R.id.item_after_integral_tv, "field 'mIntegralTv'", TextView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.item_after_num_tv, "field 'mNumTv'", TextView.class);
    target.mFreeTv = Utils.findRequiredViewAsType(source, R.id.item_after_free_tv, "field 'mFreeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleAdapter.AfterSaleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw, and nulling every view field leaves the
    // holder keeping none of the row's views.
    this.target = null;

    target.mRefundDetail = null;
    target.mShopName = null;
    target.mStatusTv = null;
    target.mImgIv = null;
    target.mNameTv = null;
    target.mSpecTv = null;
    target.mPriceTv = null;
    target.mIntegralTv = null;
    target.mNumTv = null;
    target.mFreeTv = null;
  }
}
