/*
 * Connects PayResultActivity's annotated view fields and its click handler to the views under a
 * root view. The constructor finds each required id, casts it into the matching target field, and
 * gives the three buttons listeners that route to onViewClicked. unbind reverses all of this and
 * can run only once per binding.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rallabex.newhomemall.R;

public class PayResultActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the binding as already cleared.
   */
  private PayResultActivity target;

  /**
   * The three button views are kept so unbind can detach their listeners.
   */
  private View orderTvView;
  private View goonTvView;
  private View againPayView;

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target) {
    // When no root is given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has a different type; the quoted
    // field name appears in that error message.
    target.mStatusIv = Utils.findRequiredViewAsType(source, R.id.ay_pay_status_iv, "field 'mStatusIv'", ImageView.class);
    target.mPayResult = Utils.findRequiredViewAsType(source, R.id.ay_pay_pay_result, "field 'mPayResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ay_pay_order_tv, "field 'mOrderTv' and method 'onViewClicked'");
    target.mOrderTv = Utils.castView(view, R.id.ay_pay_order_tv, "field 'mOrderTv'", TextView.class);
    orderTvView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling onViewClicked with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_pay_goon_tv, "field 'mGoonTv' and method 'onViewClicked'");
    target.mGoonTv = Utils.castView(view, R.id.ay_pay_goon_tv, "field 'mGoonTv'", TextView.class);
    goonTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_pay_again_pay, "field 'mAgainPay' and method 'onViewClicked'");
    target.mAgainPay = Utils.castView(view, R.id.ay_pay_again_pay, "field 'mAgainPay'", TextView.class);
    againPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGoodsGv = Utils.findRequiredViewAsType(source, R.id.ay_pay_goods_gv, "field 'mGoodsGv'", GridView.class);
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ay_pay_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayResultActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusIv = null;
    target.mPayResult = null;
    target.mOrderTv = null;
    target.mGoonTv = null;
    target.mAgainPay = null;
    target.mGoodsGv = null;
    target.mRefreshRl = null;

    // Removing the listeners drops the views' references to the target activity.
    orderTvView.setOnClickListener(null);
    orderTvView = null;
    goonTvView.setOnClickListener(null);
    goonTvView = null;
    againPayView.setOnClickListener(null);
    againPayView = null;
  }
}
