/*
 * Binds the nine views of an order row to the fields of an OrderHolder, and unbinds them. The
 * constructor looks up each resource id in the row view and stores the typed view in the matching
 * field: the shop and status labels, the clickable shop header, the nested goods list and five
 * action buttons. unbind nulls all nine fields, and a second call throws.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;
import com.xg.xroot.widget.NoScrollListView;

public class OrderAdapter$OrderHolder_ViewBinding implements Unbinder {
  private OrderAdapter.OrderHolder target;

  @UiThread
  public OrderAdapter$OrderHolder_ViewBinding(OrderAdapter.OrderHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws at once if the id is absent or the view is not of the given
    // class, so layout mismatches show up when the holder is built.
    target.mShopTv = Utils.findRequiredViewAsType(source, R.id.item_order_shop_tv, "field 'mShopTv'", TextView.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.item_order_status_tv, "field 'mStatusTv'", TextView.class);
    target.mShopLl = Utils.findRequiredViewAsType(source, R.id.item_order_shop_ll, "field 'mShopLl'", LinearLayout.class);
    target.mGoodsLv = Utils.findRequiredViewAsType(source, R.id.item_order_goods_lv, "field 'mGoodsLv'", NoScrollListView.class);
    target.mDelTv = Utils.findRequiredViewAsType(source, R.id.item_order_del_tv, "field 'mDelTv'", TextView.class);
    target.mCancelTv = Utils.findRequiredViewAsType(source, R.id.item_order_cancel_tv, "field 'mCancelTv'", TextView.class);
    target.mPayTv = Utils.findRequiredViewAsType(source, R.id.item_order_pay_tv, "field 'mPayTv'", TextView.class);
    target.mGetTv = Utils.findRequiredViewAsType(source, R.id.item_order_get_tv, "field 'mGetTv'", TextView.class);
    target.mEvaTv = Utils.findRequiredViewAsType(source, R.id.item_order_eva_tv, "field 'mEvaTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdapter.OrderHolder target = this.target;
    // target is set to null by the first unbind, so a repeated call fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field that the constructor filled is cleared here, in the same order.
    target.mShopTv = null;
    target.mStatusTv = null;
    target.mShopLl = null;
    target.mGoodsLv = null;
    target.mDelTv = null;
    target.mCancelTv = null;
    target.mPayTv = null;
    target.mGetTv = null;
    target.mEvaTv = null;
  }
}
