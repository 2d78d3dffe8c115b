/*
 * Fills a CartAdapter.CartHolder's shop-name TextView and goods list view from an inflated row
 * view, and clears both again on unbind. The constructor must run before the holder's fields are
 * read, and each binding can be released only once.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;
import com.xg.xroot.widget.NoScrollListView;

public class CartAdapter$CartHolder_ViewBinding implements Unbinder {
  private CartAdapter.CartHolder target;

  @UiThread
  public CartAdapter$CartHolder_ViewBinding(CartAdapter.CartHolder target, View source) {
    this.target = target;

    target.mShopName = Utils.findRequiredViewAsType(source, R.id.ft_cart_shop_name, "field 'mShopName'", TextView.class);
    target.mGoodsLv = Utils.findRequiredViewAsType(source, R.id.ft_cart_goods_lv, "field 'mGoodsLv'", NoScrollListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartAdapter.CartHolder target = this.target;
    // A second unbind finds target already null and throws, so a double release is reported
    // instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopName = null;
    target.mGoodsLv = null;
  }
}
