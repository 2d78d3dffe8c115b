/*
 * Looks up each of the holder's five row views by resource id and assigns them to its fields, then
 * nulls those fields again in unbind. One binding object serves one holder, and unbind may run
 * only once.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.rallabex.newhomemall.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DialogGroupListAdapter$GroupListHolder_ViewBinding implements Unbinder {
  private DialogGroupListAdapter.GroupListHolder target;

  @UiThread
  public DialogGroupListAdapter$GroupListHolder_ViewBinding(
      DialogGroupListAdapter.GroupListHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not of the given
    // class, so the layout ids and the field types must match.
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_group_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_group_name_tv, "field 'mNameTv'", TextView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.item_group_num_tv, "field 'mNumTv'", TextView.class);
    target.mJoinTv = Utils.findRequiredViewAsType(source, R.id.item_group_join_tv, "field 'mJoinTv'", TextView.class);
    target.mTimeCv = Utils.findRequiredViewAsType(source, R.id.item_group_time_cv, "field 'mTimeCv'", CountdownView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogGroupListAdapter.GroupListHolder target = this.target;
    // A second unbind throws here, and target is cleared before the fields so this object cannot
    // unbind again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadIv = null;
    target.mNameTv = null;
    target.mNumTv = null;
    target.mJoinTv = null;
    target.mTimeCv = null;
  }
}
