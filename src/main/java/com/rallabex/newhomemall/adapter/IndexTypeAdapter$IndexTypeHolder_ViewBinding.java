/*
 * Finds the icon and name views of a home page category row and stores them in an IndexTypeHolder,
 * then clears them in unbind. A second unbind on the same binding throws.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;
import com.xg.xroot.widget.EtcImageView;

public class IndexTypeAdapter$IndexTypeHolder_ViewBinding implements Unbinder {
  private IndexTypeAdapter.IndexTypeHolder target;

  @UiThread
  public IndexTypeAdapter$IndexTypeHolder_ViewBinding(IndexTypeAdapter.IndexTypeHolder target,
      View source) {
    this.target = target;

    // The icon must be an EtcImageView and the name a TextView, otherwise the lookup fails and
    // names the field.
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.item_type_img_iv, "field 'mImgIv'", EtcImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_type_name_tv, "field 'mNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexTypeAdapter.IndexTypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail.
    this.target = null;

    target.mImgIv = null;
    target.mNameTv = null;
  }
}
