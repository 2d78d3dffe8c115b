/*
 * Binds a TimeGoodsAdapter.GoodsViewHolder to the views of one inflated row. The constructor looks
 * up seven views by id under source and writes each straight into the holder's fields. unbind
 * later clears those fields and the stored holder, so it can succeed only once per instance.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.rallabex.newhomemall.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TimeGoodsAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private TimeGoodsAdapter.GoodsViewHolder target;

  @UiThread
  public TimeGoodsAdapter$GoodsViewHolder_ViewBinding(TimeGoodsAdapter.GoodsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id, or if the view is not of the given
    // class; the quoted field name goes into that error message.
    target.mJoinNum = Utils.findRequiredViewAsType(source, R.id.item_time_join_num, "field 'mJoinNum'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.item_time_price_tv, "field 'mPriceTv'", TextView.class);
    target.mHeadOne = Utils.findRequiredViewAsType(source, R.id.item_time_head_one, "field 'mHeadOne'", CircleImageView.class);
    target.mHeadTwo = Utils.findRequiredViewAsType(source, R.id.item_time_head_two, "field 'mHeadTwo'", CircleImageView.class);
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.item_goods_out_ll, "field 'mOutLl'", LinearLayout.class);
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.item_time_img_iv, "field 'mImgIv'", RoundedImageView.class);
    target.mOldPrice = Utils.findRequiredViewAsType(source, R.id.item_time_old_price, "field 'mOldPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeGoodsAdapter.GoodsViewHolder target = this.target;
    // target is read and cleared before any field is touched, so a second call meets null and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the holder no longer keeps this row's views reachable
    // through its fields.
    target.mJoinNum = null;
    target.mPriceTv = null;
    target.mHeadOne = null;
    target.mHeadTwo = null;
    target.mOutLl = null;
    target.mImgIv = null;
    target.mOldPrice = null;
  }
}
