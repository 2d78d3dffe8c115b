/*
 * Binds the one image view of an EvaListImgAdapter row holder to its view in the inflated row, and
 * sets it back to null on unbind. The constructor must run with the row's root view before the
 * holder is used, and unbind may run only once.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;
import com.xg.xroot.widget.EtcImageView;

public class EvaListImgAdapter$EvaListImgHolder_ViewBinding implements Unbinder {
  private EvaListImgAdapter.EvaListImgHolder target;

  @UiThread
  public EvaListImgAdapter$EvaListImgHolder_ViewBinding(EvaListImgAdapter.EvaListImgHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the layout lacks this id or
    // holds a different view type there.
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.item_eva_img_iv, "field 'mImgIv'", EtcImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaListImgAdapter.EvaListImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes any second unbind call hit the exception above.
    this.target = null;

    target.mImgIv = null;
  }
}
