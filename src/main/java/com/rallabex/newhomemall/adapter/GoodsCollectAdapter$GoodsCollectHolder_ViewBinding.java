/*
 * Binds the seven views of a GoodsCollectAdapter row holder by id: a checkbox, its LinearLayout
 * container, a rounded image and four text views. unbind sets them all back to null. Binding needs
 * the row's root view, and unbind may run only once.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.rallabex.newhomemall.R;

public class GoodsCollectAdapter$GoodsCollectHolder_ViewBinding implements Unbinder {
  private GoodsCollectAdapter.GoodsCollectHolder target;

  @UiThread
  public GoodsCollectAdapter$GoodsCollectHolder_ViewBinding(GoodsCollectAdapter.GoodsCollectHolder target,
      View source) {
    this.target = target;

    // The checkbox and its container are bound separately. The adapter toggles visibility on the
    // container, takes clicks on it, and sets only the checked state on the box.
    target.mCheckCb = Utils.findRequiredViewAsType(source, R.id.item_goods_check_cb, "field 'mCheckCb'", CheckBox.class);
    target.mCheckLl = Utils.findRequiredViewAsType(source, R.id.item_goods_check_ll, "field 'mCheckLl'", LinearLayout.class);
    // This view must be a RoundedImageView in the layout, or the lookup throws.
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.item_goods_img_iv, "field 'mImgIv'", RoundedImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_goods_name_tv, "field 'mNameTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.item_goods_price_tv, "field 'mPriceTv'", TextView.class);
    target.mIntegralTv = Utils.findRequiredViewAsType(source, R.id.item_goods_integral_tv, "field 'mIntegralTv'", TextView.class);
    target.mFreeTv = Utils.findRequiredViewAsType(source, R.id.item_goods_free_tv, "field 'mFreeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCollectAdapter.GoodsCollectHolder target = this.target;
    // Throws on a repeat call, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckCb = null;
    target.mCheckLl = null;
    target.mImgIv = null;
    target.mNameTv = null;
    target.mPriceTv = null;
    target.mIntegralTv = null;
    target.mFreeTv = null;
  }
}
