/*
 * Connects a CompanyHolder's five view fields to the views inside one company row, and later
 * disconnects them. The constructor looks up each view by resource id in the given row view,
 * checks its type and stores it in the holder. unbind clears the same fields and the stored
 * target.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;
import com.xg.xroot.widget.NoScrollGridView;

import de.hdodenhof.circleimageview.CircleImageView;

public class CompanyAdapter$CompanyHolder_ViewBinding implements Unbinder {
  private CompanyAdapter.CompanyHolder target;

  @UiThread
  public CompanyAdapter$CompanyHolder_ViewBinding(CompanyAdapter.CompanyHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from source, or the view is of another type, it
    // throws with the field named in the message. So the row layout must contain all five ids.
    target.mOutCv = Utils.findRequiredViewAsType(source, R.id.item_company_out_cv, "field 'mOutCv'", CardView.class);
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_company_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_company_name_tv, "field 'mNameTv'", TextView.class);
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.item_company_content_tv, "field 'mContentTv'", TextView.class);
    target.mImgGv = Utils.findRequiredViewAsType(source, R.id.item_company_img_gv, "field 'mImgGv'", NoScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyAdapter.CompanyHolder target = this.target;
    // A second unbind finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOutCv = null;
    target.mHeadIv = null;
    target.mNameTv = null;
    target.mContentTv = null;
    target.mImgGv = null;
  }
}
