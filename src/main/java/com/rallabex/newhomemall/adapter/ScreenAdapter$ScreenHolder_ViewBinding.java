/*
 * Binds the name text and LabelsView of a ScreenAdapter row to its holder and releases them on
 * unbind. Both lookups fail through ButterKnife when the id is missing or the view is of another
 * class. Once unbind has cleared target, another call throws.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;
import com.xg.xroot.widget.LabelsView;

public class ScreenAdapter$ScreenHolder_ViewBinding implements Unbinder {
  private ScreenAdapter.ScreenHolder target;

  @UiThread
  public ScreenAdapter$ScreenHolder_ViewBinding(ScreenAdapter.ScreenHolder target, View source) {
    this.target = target;

    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_screen_name_tv, "field 'mNameTv'", TextView.class);
    target.mLabelLv = Utils.findRequiredViewAsType(source, R.id.item_screen_label_lv, "field 'mLabelLv'", LabelsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenAdapter.ScreenHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTv = null;
    target.mLabelLv = null;
  }
}
