/*
 * Binds the day label, icon and reward label of one sign-in strip cell to the holder's fields by
 * id. unbind nulls them and throws if called a second time.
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

public class SignStarAdapter$SignStarHolder_ViewBinding implements Unbinder {
  private SignStarAdapter.SignStarHolder target;

  @UiThread
  public SignStarAdapter$SignStarHolder_ViewBinding(SignStarAdapter.SignStarHolder target,
      View source) {
    this.target = target;

    target.mDayTv = Utils.findRequiredViewAsType(source, R.id.item_sign_day_tv, "field 'mDayTv'", TextView.class);
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.item_sign_img_iv, "field 'mImgIv'", ImageView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.item_sign_num_tv, "field 'mNumTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignStarAdapter.SignStarHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDayTv = null;
    target.mImgIv = null;
    target.mNumTv = null;
  }
}
