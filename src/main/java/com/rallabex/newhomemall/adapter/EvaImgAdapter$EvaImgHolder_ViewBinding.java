/*
 * Finds the image view and the delete button of one evaluation-image cell by id and stores them in
 * the holder. Both fields are nulled in unbind, which may run only once.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;
import com.xg.xroot.widget.EtcImageView;

public class EvaImgAdapter$EvaImgHolder_ViewBinding implements Unbinder {
  private EvaImgAdapter.EvaImgHolder target;

  @UiThread
  public EvaImgAdapter$EvaImgHolder_ViewBinding(EvaImgAdapter.EvaImgHolder target,
      View source) {
    this.target = target;

    // Throws if either id is missing from the cell layout or belongs to a view of a different
    // type.
    target.mImgShow = Utils.findRequiredViewAsType(source, R.id.item_eva_img_show, "field 'mImgShow'", EtcImageView.class);
    target.mDelImg = Utils.findRequiredViewAsType(source, R.id.item_eva_del_img, "field 'mDelImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaImgAdapter.EvaImgHolder target = this.target;
    // Guards against a second unbind, and clears target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgShow = null;
    target.mDelImg = null;
  }
}
