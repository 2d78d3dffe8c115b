/*
 * Attaches the selection marker and the name TextView of a ClassLeftAdapter.ClassLeftHolder from a
 * row view, and nulls both on unbind. The marker is fetched as a plain View with no type check,
 * while the name must be a TextView. Unbinding twice throws.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;

public class ClassLeftAdapter$ClassLeftHolder_ViewBinding implements Unbinder {
  private ClassLeftAdapter.ClassLeftHolder target;

  @UiThread
  public ClassLeftAdapter$ClassLeftHolder_ViewBinding(ClassLeftAdapter.ClassLeftHolder target,
      View source) {
    this.target = target;

    target.mChooseV = Utils.findRequiredView(source, R.id.item_class_choose_v, "field 'mChooseV'");
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_class_name_tv, "field 'mNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassLeftAdapter.ClassLeftHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check above.
    this.target = null;

    target.mChooseV = null;
    target.mNameTv = null;
  }
}
