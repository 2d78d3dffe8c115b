/*
 * Finds the seven views of one goods-evaluation row by id and stores them in the AddressHolder:
 * goods image, name, star bar, text box, image grid, checkbox and its container. unbind nulls them
 * all again. Each binding object serves one holder and can be unbound only once.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;
import com.xg.xroot.widget.EtcImageView;
import com.xg.xroot.widget.NoScrollGridView;
import com.xg.xroot.widget.rating.BaseRatingBar;

public class EvaInfoAdapter$AddressHolder_ViewBinding implements Unbinder {
  private EvaInfoAdapter.AddressHolder target;

  @UiThread
  public EvaInfoAdapter$AddressHolder_ViewBinding(EvaInfoAdapter.AddressHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is not in the row layout or the view's class differs from the
    // field type. Any change to the layout's ids or view types must be matched here.
    target.mGoodsIv = Utils.findRequiredViewAsType(source, R.id.item_eva_goods_iv, "field 'mGoodsIv'", EtcImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_eva_name_tv, "field 'mNameTv'", TextView.class);
    target.mRatingRb = Utils.findRequiredViewAsType(source, R.id.item_eva_rating_rb, "field 'mRatingRb'", BaseRatingBar.class);
    target.mContentEt = Utils.findRequiredViewAsType(source, R.id.item_eva_content_et, "field 'mContentEt'", EditText.class);
    target.mImgGv = Utils.findRequiredViewAsType(source, R.id.item_eva_img_gv, "field 'mImgGv'", NoScrollGridView.class);
    target.mCheckCb = Utils.findRequiredViewAsType(source, R.id.item_eva_check_cb, "field 'mCheckCb'", CheckBox.class);
    target.mCheckLl = Utils.findRequiredViewAsType(source, R.id.item_eva_check_ll, "field 'mCheckLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaInfoAdapter.AddressHolder target = this.target;
    // Stops a second unbind; target is cleared before the fields so the same object cannot unbind
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodsIv = null;
    target.mNameTv = null;
    target.mRatingRb = null;
    target.mContentEt = null;
    target.mImgGv = null;
    target.mCheckCb = null;
    target.mCheckLl = null;
  }
}
