/*
 * Binds an OtherTypeAdapter row's image and name views to its holder and clears them on unbind.
 * Each lookup is confined to source and fails through ButterKnife when the id is absent or the
 * view has another class.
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

public class OtherTypeAdapter$IndexTypeHolder_ViewBinding implements Unbinder {
  private OtherTypeAdapter.IndexTypeHolder target;

  @UiThread
  public OtherTypeAdapter$IndexTypeHolder_ViewBinding(OtherTypeAdapter.IndexTypeHolder target,
      View source) {
    this.target = target;

    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.item_type_img_iv, "field 'mImgIv'", EtcImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_type_name_tv, "field 'mNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherTypeAdapter.IndexTypeHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIv = null;
    target.mNameTv = null;
  }
}
