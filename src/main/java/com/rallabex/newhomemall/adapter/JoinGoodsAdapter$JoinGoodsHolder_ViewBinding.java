/*
 * Attaches the nine views of a group-buy goods row to a JoinGoodsAdapter.JoinGoodsHolder and
 * clears them on unbind. These are the image, name, two avatars, joined count, price, old price,
 * join label and sales count. The constructor runs once per holder against the row root, and
 * unbind may run only once after that.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class JoinGoodsAdapter$JoinGoodsHolder_ViewBinding implements Unbinder {
  private JoinGoodsAdapter.JoinGoodsHolder target;

  @UiThread
  public JoinGoodsAdapter$JoinGoodsHolder_ViewBinding(JoinGoodsAdapter.JoinGoodsHolder target,
      View source) {
    this.target = target;

    // Every lookup throws, citing the quoted field text, if its id is missing under source or the
    // view is not of the stated type, so the layout must contain all nine ids.
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.item_join_img_iv, "field 'mImgIv'", RoundedImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_join_name_tv, "field 'mNameTv'", TextView.class);
    target.mHeadOne = Utils.findRequiredViewAsType(source, R.id.item_join_head_one, "field 'mHeadOne'", CircleImageView.class);
    target.mHeadTwo = Utils.findRequiredViewAsType(source, R.id.item_join_head_two, "field 'mHeadTwo'", CircleImageView.class);
    target.mAlreadyTv = Utils.findRequiredViewAsType(source, R.id.item_join_already_tv, "field 'mAlreadyTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.item_join_price_tv, "field 'mPriceTv'", TextView.class);
    target.mOldPrice = Utils.findRequiredViewAsType(source, R.id.item_join_old_price, "field 'mOldPrice'", TextView.class);
    target.mJoinTv = Utils.findRequiredViewAsType(source, R.id.item_join_join_tv, "field 'mJoinTv'", TextView.class);
    target.mSaleNum = Utils.findRequiredViewAsType(source, R.id.item_join_sale_num, "field 'mSaleNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinGoodsAdapter.JoinGoodsHolder target = this.target;
    // target is set to null before the fields are cleared, so any later unbind call throws rather
    // than repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIv = null;
    target.mNameTv = null;
    target.mHeadOne = null;
    target.mHeadTwo = null;
    target.mAlreadyTv = null;
    target.mPriceTv = null;
    target.mOldPrice = null;
    target.mJoinTv = null;
    target.mSaleNum = null;
  }
}
