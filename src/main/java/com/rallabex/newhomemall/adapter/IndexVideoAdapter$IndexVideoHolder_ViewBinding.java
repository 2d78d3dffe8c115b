/*
 * Wires the three views of a video row into the fields of an IndexVideoAdapter.IndexVideoHolder
 * and releases them again. The constructor finds each view by id under the given root and stores
 * it in the holder. unbind clears those fields and the held reference, and may run only once per
 * binding.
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

public class IndexVideoAdapter$IndexVideoHolder_ViewBinding implements Unbinder {
  private IndexVideoAdapter.IndexVideoHolder target;

  @UiThread
  public IndexVideoAdapter$IndexVideoHolder_ViewBinding(IndexVideoAdapter.IndexVideoHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, citing the quoted field text, if the id is absent under source or the
    // view has another type.
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.item_video_img_iv, "field 'mImgIv'", RoundedImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_video_name_tv, "field 'mNameTv'", TextView.class);
    target.mSeeTv = Utils.findRequiredViewAsType(source, R.id.item_video_see_tv, "field 'mSeeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexVideoAdapter.IndexVideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIv = null;
    target.mNameTv = null;
    target.mSeeTv = null;
  }
}
