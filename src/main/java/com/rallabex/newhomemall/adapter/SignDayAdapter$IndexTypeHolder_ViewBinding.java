/*
 * Binds the single day label of a sign-in calendar cell to the holder's field by id. unbind clears
 * the field and refuses a second call.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;

public class SignDayAdapter$IndexTypeHolder_ViewBinding implements Unbinder {
  private SignDayAdapter.IndexTypeHolder target;

  @UiThread
  public SignDayAdapter$IndexTypeHolder_ViewBinding(SignDayAdapter.IndexTypeHolder target,
      View source) {
    this.target = target;

    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_sign_name_tv, "field 'mNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignDayAdapter.IndexTypeHolder target = this.target;
    // Throws if unbind runs again after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
  }
}
