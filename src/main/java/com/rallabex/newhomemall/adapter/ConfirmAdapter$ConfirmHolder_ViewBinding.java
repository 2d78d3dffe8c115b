/*
 * Connects the nine views of an order-confirmation store block to a ConfirmHolder: store name,
 * goods list, message box, invoice label and its clickable row, item count, price, and the two
 * points views. The constructor resolves each view by id from the row view, with a type check.
 * unbind sets them all to null along with the target, and a further unbind then throws.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;
import com.xg.xroot.widget.NoScrollListView;

public class ConfirmAdapter$ConfirmHolder_ViewBinding implements Unbinder {
  private ConfirmAdapter.ConfirmHolder target;

  @UiThread
  public ConfirmAdapter$ConfirmHolder_ViewBinding(ConfirmAdapter.ConfirmHolder target,
      View source) {
    this.target = target;

    // Every one of these lookups is required. A layout that lacks any of the ids, or holds a view
    // of another type, fails at bind time with the field named in the message.
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.item_confirm_shop_name, "field 'mShopName'", TextView.class);
    target.mGoodsLv = Utils.findRequiredViewAsType(source, R.id.item_confirm_goods_lv, "field 'mGoodsLv'", NoScrollListView.class);
    target.mChatEt = Utils.findRequiredViewAsType(source, R.id.item_confirm_chat_et, "field 'mChatEt'", EditText.class);
    target.mInvoiceTv = Utils.findRequiredViewAsType(source, R.id.item_confirm_invoice_tv, "field 'mInvoiceTv'", TextView.class);
    target.mInvoiceLl = Utils.findRequiredViewAsType(source, R.id.item_confirm_invoice_ll, "field 'mInvoiceLl'", LinearLayout.class);
    target.mTotalNum = Utils.findRequiredViewAsType(source, R.id.item_confirm_total_num, "field 'mTotalNum'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.item_confirm_price_tv, "field 'mPriceTv'", TextView.class);
    target.mIntegralTv = Utils.findRequiredViewAsType(source, R.id.item_confirm_integral_tv, "field 'mIntegralTv'", TextView.class);
    target.mFreeTv = Utils.findRequiredViewAsType(source, R.id.item_confirm_free_tv, "field 'mFreeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmAdapter.ConfirmHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes the guard above trip on a repeat call.
    this.target = null;

    target.mShopName = null;
    target.mGoodsLv = null;
    target.mChatEt = null;
    target.mInvoiceTv = null;
    target.mInvoiceLl = null;
    target.mTotalNum = null;
    target.mPriceTv = null;
    target.mIntegralTv = null;
    target.mFreeTv = null;
  }
}
