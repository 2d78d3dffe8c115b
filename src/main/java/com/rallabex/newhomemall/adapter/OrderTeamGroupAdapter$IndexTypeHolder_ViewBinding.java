/*
 * Binds the two views of an OrderTeamGroupAdapter row, a circular head image and a master label,
 * to its holder, and clears them again on unbind. Each lookup fails through ButterKnife if the id
 * is missing or the view is of another type.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrderTeamGroupAdapter$IndexTypeHolder_ViewBinding implements Unbinder {
  private OrderTeamGroupAdapter.IndexTypeHolder target;

  @UiThread
  public OrderTeamGroupAdapter$IndexTypeHolder_ViewBinding(
      OrderTeamGroupAdapter.IndexTypeHolder target, View source) {
    this.target = target;

    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.item_team_head_iv, "field 'mImgIv'", CircleImageView.class);
    target.mMasterTv = Utils.findRequiredViewAsType(source, R.id.item_team_master_tv, "field 'mMasterTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTeamGroupAdapter.IndexTypeHolder target = this.target;
    // Because target is cleared before the fields are nulled, any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIv = null;
    target.mMasterTv = null;
  }
}
