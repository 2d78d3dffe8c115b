/*
 * Attaches the single rounded image of a RecommendAdapter row to its holder and detaches it on
 * unbind. The lookup fails through ButterKnife if the id is missing or the view is not a
 * RoundedImageView, and unbind throws if it runs twice.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.rallabex.newhomemall.R;

public class RecommendAdapter$RecommendHolder_ViewBinding implements Unbinder {
  private RecommendAdapter.RecommendHolder target;

  @UiThread
  public RecommendAdapter$RecommendHolder_ViewBinding(RecommendAdapter.RecommendHolder target,
      View source) {
    this.target = target;

    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.item_recommend_img_iv, "field 'mImgIv'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendAdapter.RecommendHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIv = null;
  }
}
