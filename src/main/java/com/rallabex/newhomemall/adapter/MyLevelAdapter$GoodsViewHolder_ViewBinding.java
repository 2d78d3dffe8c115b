/*
 * Looks up the views of a MyLevelAdapter.GoodsViewHolder in a level row by id: two connector
 * views, an image, a price text and a level name text. It stores them in the holder, and unbind
 * sets all five to null. The two connectors are fetched as plain View with no type check, while
 * the other three must match their declared types.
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

public class MyLevelAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
  private MyLevelAdapter.GoodsViewHolder target;

  @UiThread
  public MyLevelAdapter$GoodsViewHolder_ViewBinding(MyLevelAdapter.GoodsViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView only checks that the id exists, because the field type is plain View.
    target.mLeftV = Utils.findRequiredView(source, R.id.item_level_left_v, "field 'mLeftV'");
    target.mRightV = Utils.findRequiredView(source, R.id.item_level_right_v, "field 'mRightV'");
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.item_level_img_iv, "field 'mImgIv'", ImageView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.item_level_price_tv, "field 'mPriceTv'", TextView.class);
    target.mLevelName = Utils.findRequiredViewAsType(source, R.id.item_level_level_name, "field 'mLevelName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLevelAdapter.GoodsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line, a repeated unbind call throws at the null check above.
    this.target = null;

    target.mLeftV = null;
    target.mRightV = null;
    target.mImgIv = null;
    target.mPriceTv = null;
    target.mLevelName = null;
  }
}
