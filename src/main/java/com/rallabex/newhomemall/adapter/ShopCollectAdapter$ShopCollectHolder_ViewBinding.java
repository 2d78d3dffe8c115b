/*
 * Binds the check box, check area, image, name and spec views of one collected shop row to the
 * holder's fields, and nulls them on unbind. Each lookup is by id under source with a cast to the
 * field's type. A missing or mistyped view fails at construction, and a second unbind throws
 * because target has already been cleared.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.rallabex.newhomemall.R;

public class ShopCollectAdapter$ShopCollectHolder_ViewBinding implements Unbinder {
  private ShopCollectAdapter.ShopCollectHolder target;

  @UiThread
  public ShopCollectAdapter$ShopCollectHolder_ViewBinding(ShopCollectAdapter.ShopCollectHolder target,
      View source) {
    this.target = target;

    // The quoted field name only feeds the error message if the id is missing.
    target.mCheckCb = Utils.findRequiredViewAsType(source, R.id.item_shop_check_cb, "field 'mCheckCb'", CheckBox.class);
    target.mCheckLl = Utils.findRequiredViewAsType(source, R.id.item_shop_check_ll, "field 'mCheckLl'", LinearLayout.class);
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.item_shop_img_iv, "field 'mImgIv'", RoundedImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.item_shop_name_tv, "field 'mNameTv'", TextView.class);
    target.mSpecTv = Utils.findRequiredViewAsType(source, R.id.item_shop_spec_tv, "field 'mSpecTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCollectAdapter.ShopCollectHolder target = this.target;
    // Guards against unbinding twice, which would otherwise pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckCb = null;
    target.mCheckLl = null;
    target.mImgIv = null;
    target.mNameTv = null;
    target.mSpecTv = null;
  }
}
