/*
 * Looks up the picture and title views of one case row and stores them in an IndexGoodsHolder,
 * then clears them again on unbind.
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

public class CompanyCaseAdapter$IndexGoodsHolder_ViewBinding implements Unbinder {
  private CompanyCaseAdapter.IndexGoodsHolder target;

  @UiThread
  public CompanyCaseAdapter$IndexGoodsHolder_ViewBinding(CompanyCaseAdapter.IndexGoodsHolder target,
      View source) {
    this.target = target;

    // Both ids must exist in source with the stated types, or the lookup throws with the field
    // named in the message.
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.item_case_img_iv, "field 'mImgIv'", RoundedImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_case_name_tv, "field 'mNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyCaseAdapter.IndexGoodsHolder target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIv = null;
    target.mNameTv = null;
  }
}
