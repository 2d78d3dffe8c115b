/*
 * Binds the head image and four text views of an ExtensionFirstAdapter row holder to the row's
 * views by id, and nulls them again on unbind. The head view must be a CircleImageView in the
 * layout, and unbind may be called only once.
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

public class ExtensionFirstAdapter$ExtensionFirstHolder_ViewBinding implements Unbinder {
  private ExtensionFirstAdapter.ExtensionFirstHolder target;

  @UiThread
  public ExtensionFirstAdapter$ExtensionFirstHolder_ViewBinding(ExtensionFirstAdapter.ExtensionFirstHolder target,
      View source) {
    this.target = target;

    // If this id is absent or is not a CircleImageView, the lookup throws with the field name in
    // its message, so the layout and the holder's field types must agree.
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_extend_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_extend_name_tv, "field 'mNameTv'", TextView.class);
    target.mPersonNum = Utils.findRequiredViewAsType(source, R.id.item_extend_person_num, "field 'mPersonNum'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.item_extend_time_tv, "field 'mTimeTv'", TextView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.item_extend_money_tv, "field 'mMoneyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtensionFirstAdapter.ExtensionFirstHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadIv = null;
    target.mNameTv = null;
    target.mPersonNum = null;
    target.mTimeTv = null;
    target.mMoneyTv = null;
  }
}
