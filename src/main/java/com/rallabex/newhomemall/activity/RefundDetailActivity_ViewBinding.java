/*
 * Wires RefundDetailActivity to its layout. The constructor fills fifteen view fields from the
 * source tree and keeps the two clickable views, and unbind reverses all of it in one pass. The
 * constructor must run after the layout is in place. unbind may be called only once, since a
 * second call finds target null and throws.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;

/**
 * Binds RefundDetailActivity's status and goods views and sends clicks on the chat and cancel
 * texts to onViewClicked.
 */
public class RefundDetailActivity_ViewBinding implements Unbinder {
  /**
   * The first unbind sets this to null, and the null check there is what rejects a repeated call.
   */
  private RefundDetailActivity target;

  /**
   * Kept so unbind can remove the chat text's click listener; the activity's own field for it is
   * cleared separately.
   */
  private View viewChatTv;

  private View viewCancelTv;

  @UiThread
  public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
    // Falls back to the decor view as the lookup root, so every id below must be reachable from
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundDetailActivity_ViewBinding(final RefundDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.ay_refund_status_tv, "field 'mStatusTv'", TextView.class);
    target.mWaitTips = Utils.findRequiredViewAsType(source, R.id.ay_refund_wait_tips, "field 'mWaitTips'", LinearLayout.class);
    target.mConfirmTips = Utils.findRequiredViewAsType(source, R.id.ay_refund_confirm_tips, "field 'mConfirmTips'", LinearLayout.class);
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.ay_refund_img_iv, "field 'mImgIv'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.ay_refund_title_tv, "field 'mTitleTv'", TextView.class);
    target.mSpecTv = Utils.findRequiredViewAsType(source, R.id.ay_refund_spec_tv, "field 'mSpecTv'", TextView.class);
    target.mPayPrice = Utils.findRequiredViewAsType(source, R.id.ay_refund_pay_price, "field 'mPayPrice'", TextView.class);
    target.mPayIntegral = Utils.findRequiredViewAsType(source, R.id.ay_refund_pay_integral, "field 'mPayIntegral'", TextView.class);
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.ay_refund_num_tv, "field 'mNumTv'", TextView.class);
    target.mBackType = Utils.findRequiredViewAsType(source, R.id.ay_refund_back_type, "field 'mBackType'", TextView.class);
    target.mTipTv = Utils.findRequiredViewAsType(source, R.id.ay_refund_tip_tv, "field 'mTipTv'", TextView.class);
    // Clickable views are first found as a plain View so the same reference can carry the
    // listener, then cast for the typed field.
    view = Utils.findRequiredView(source, R.id.ay_refund_chat_tv, "field 'mChatTv' and method 'onViewClicked'");
    target.mChatTv = Utils.castView(view, R.id.ay_refund_chat_tv, "field 'mChatTv'", TextView.class);
    viewChatTv = view;
    // The debounced listener forwards the clicked view to onViewClicked, which the activity tells
    // apart by id, because chat and cancel share that one method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_refund_cancel_tv, "field 'mCancelTv' and method 'onViewClicked'");
    target.mCancelTv = Utils.castView(view, R.id.ay_refund_cancel_tv, "field 'mCancelTv'", TextView.class);
    viewCancelTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGoodsLl = Utils.findRequiredViewAsType(source, R.id.ay_refund_goods_ll, "field 'mGoodsLl'", LinearLayout.class);
    target.mChatLl = Utils.findRequiredViewAsType(source, R.id.ay_refund_chat_ll, "field 'mChatLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusTv = null;
    target.mWaitTips = null;
    target.mConfirmTips = null;
    target.mImgIv = null;
    target.mTitleTv = null;
    target.mSpecTv = null;
    target.mPayPrice = null;
    target.mPayIntegral = null;
    target.mNumTv = null;
    target.mBackType = null;
    target.mTipTv = null;
    target.mChatTv = null;
    target.mCancelTv = null;
    target.mGoodsLl = null;
    target.mChatLl = null;

    // Detaching the listeners drops the anonymous listeners' hold on the activity, which they
    // captured as the final target parameter.
    viewChatTv.setOnClickListener(null);
    viewChatTv = null;
    viewCancelTv.setOnClickListener(null);
    viewCancelTv = null;
  }
}
