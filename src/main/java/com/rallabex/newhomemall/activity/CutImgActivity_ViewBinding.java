/*
 * Binds CutImgActivity's crop view: the constructor finds the required view by id under the root
 * and stores it in mCropIv, and unbind nulls that field and throws if already cleared.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;
import com.xg.xroot.pic.crop.CropImageView;

public class CutImgActivity_ViewBinding implements Unbinder {
  private CutImgActivity target;

  @UiThread
  public CutImgActivity_ViewBinding(CutImgActivity target) {
    // Searches the window's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CutImgActivity_ViewBinding(CutImgActivity target, View source) {
    this.target = target;

    target.mCropIv = Utils.findRequiredViewAsType(source, R.id.ay_cut_crop_iv, "field 'mCropIv'", CropImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CutImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCropIv = null;
  }
}
