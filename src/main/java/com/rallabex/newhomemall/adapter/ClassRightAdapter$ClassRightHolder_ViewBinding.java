/*
 * Binds the image view and name TextView of a ClassRightAdapter.ClassRightHolder by id when
 * constructed, and sets both back to null in unbind. The image must be an EtcImageView and the
 * name a TextView, or binding fails. A second unbind throws because target is already cleared.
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

public class ClassRightAdapter$ClassRightHolder_ViewBinding implements Unbinder {
  private ClassRightAdapter.ClassRightHolder target;

  @UiThread
  public ClassRightAdapter$ClassRightHolder_ViewBinding(ClassRightAdapter.ClassRightHolder target,
      View source) {
    this.target = target;

    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.item_class_img_iv, "field 'mImgIv'", EtcImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_class_name_tv, "field 'mNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRightAdapter.ClassRightHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIv = null;
    target.mNameTv = null;
  }
}
