/*
 * Finds the six views of one review row by id and stores them in the EvaListHolder: avatar, name,
 * star bar, time line, content and image grid. unbind nulls them again. The holder's own image
 * adapter field is not touched here, and each binding object may unbind only once.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;
import com.xg.xroot.widget.NoScrollGridView;
import com.xg.xroot.widget.rating.BaseRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class EvaListAdapter$EvaListHolder_ViewBinding implements Unbinder {
  private EvaListAdapter.EvaListHolder target;

  @UiThread
  public EvaListAdapter$EvaListHolder_ViewBinding(EvaListAdapter.EvaListHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes this throw, so the row layout must keep
    // these ids and types.
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_eva_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_eva_name_tv, "field 'mNameTv'", TextView.class);
    target.mRatingRb = Utils.findRequiredViewAsType(source, R.id.item_eva_rating_rb, "field 'mRatingRb'", BaseRatingBar.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.item_eva_time_tv, "field 'mTimeTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.item_eva_content_tv, "field 'mContentTv'", TextView.class);
    target.mImgGv = Utils.findRequiredViewAsType(source, R.id.item_eva_img_gv, "field 'mImgGv'", NoScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaListAdapter.EvaListHolder target = this.target;
    // A second unbind throws here; target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadIv = null;
    target.mNameTv = null;
    target.mRatingRb = null;
    target.mTimeTv = null;
    target.mContentTv = null;
    target.mImgGv = null;
  }
}
