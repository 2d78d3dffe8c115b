/*
 * Binds the head image and three text views of an ExtensionSecondAdapter row holder to the row's
 * views by id, and nulls them on unbind. The lookups need the row's root view, and unbind works
 * only once.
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

public class ExtensionSecondAdapter$ExtensionSecondHolder_ViewBinding implements Unbinder {
  private ExtensionSecondAdapter.ExtensionSecondHolder target;

  @UiThread
  public ExtensionSecondAdapter$ExtensionSecondHolder_ViewBinding(ExtensionSecondAdapter.ExtensionSecondHolder target,
      View source) {
    this.target = target;

    // Throws, naming mHeadIv, if the layout has no CircleImageView under this id.
    target.mHeadIv = Utils.findRequiredViewAsType(source, R.id.item_second_head_iv, "field 'mHeadIv'", CircleImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_second_name_tv, "field 'mNameTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.item_second_time_tv, "field 'mTimeTv'", TextView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.item_second_money_tv, "field 'mMoneyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtensionSecondAdapter.ExtensionSecondHolder target = this.target;
    // Repeated unbind calls land here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadIv = null;
    target.mNameTv = null;
    target.mTimeTv = null;
    target.mMoneyTv = null;
  }
}
