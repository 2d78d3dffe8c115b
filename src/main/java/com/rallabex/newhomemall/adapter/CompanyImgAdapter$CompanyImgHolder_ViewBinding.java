/*
 * Attaches the single picture view of a company image cell to its holder, and detaches it on
 * unbind.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.rallabex.newhomemall.R;

public class CompanyImgAdapter$CompanyImgHolder_ViewBinding implements Unbinder {
  private CompanyImgAdapter.CompanyImgHolder target;

  @UiThread
  public CompanyImgAdapter$CompanyImgHolder_ViewBinding(CompanyImgAdapter.CompanyImgHolder target,
      View source) {
    this.target = target;

    // Throws if the cell layout has no view with this id, or if that view is not a
    // RoundedImageView.
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.item_company_img_iv, "field 'mImgIv'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyImgAdapter.CompanyImgHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIv = null;
  }
}
