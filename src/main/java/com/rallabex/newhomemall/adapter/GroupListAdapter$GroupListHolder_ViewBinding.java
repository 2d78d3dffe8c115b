/*
 * Finds the avatar, name, count, join button and countdown views of a group row in a root view and
 * assigns them to a GroupListHolder, and releases them in unbind. A binding object can be unbound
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

public class GroupListAdapter$GroupListHolder_ViewBinding implements Unbinder {
  private GroupListAdapter.GroupListHolder target;

  @UiThread
  public GroupListAdapter$GroupListHolder_ViewBinding(GroupListAdapter.GroupListHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup fail with a message naming the
    // field, so the row layout must declare all five.
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_group_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_group_name_tv, "field 'mNameTv'", TextView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.item_group_num_tv, "field 'mNumTv'", TextView.class);
    target.mJoinTv = Utils.findRequiredViewAsType(source, R.id.item_group_join_tv, "field 'mJoinTv'", TextView.class);
    target.mTimeCv = Utils.findRequiredViewAsType(source, R.id.item_group_time_cv, "field 'mTimeCv'", CountdownView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupListAdapter.GroupListHolder target = this.target;
    // Nulling target first means a repeated unbind throws instead of clearing fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadIv = null;
    target.mNameTv = null;
    target.mNumTv = null;
    target.mJoinTv = null;
    target.mTimeCv = null;
  }
}
