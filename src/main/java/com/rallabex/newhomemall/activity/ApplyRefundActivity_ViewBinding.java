/*
 * Resolves each view ID under a root view, casts it to the field's declared type and stores it
 * straight into the activity's package-visible fields, so those fields are filled only once a
 * constructor here has run. All lookups are required, so a missing ID or a wrong widget type fails
 * during construction instead of later. The clicked view is kept in its own field, which lets
 * unbind() detach the listener after the activity reference has been dropped.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;
import com.xg.xroot.widget.NoScrollGridView;

/**
 * Binds the refund screen's views onto the activity's fields and wires the apply label to
 * onViewClicked(); unbind() reverses both.
 */
public class ApplyRefundActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(); a null value afterwards marks the binding as cleared.
   */
  private ApplyRefundActivity target;

  private View updateTvView;

  @UiThread
  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRefundActivity_ViewBinding(final ApplyRefundActivity target, View source) {
    this.target = target;

    target.mImgGv = Utils.findRequiredViewAsType(source, R.id.ay_apply_img_gv, "field 'mImgGv'", NoScrollGridView.class);
    target.mGoodsImg = Utils.findRequiredViewAsType(source, R.id.ay_after_goods_img, "field 'mGoodsImg'", ImageView.class);
    target.mGoodsName = Utils.findRequiredViewAsType(source, R.id.ay_after_goods_name, "field 'mGoodsName'", TextView.class);
    target.mGoodsSpec = Utils.findRequiredViewAsType(source, R.id.ay_after_goods_spec, "field 'mGoodsSpec'", TextView.class);
    target.mGoodsNum = Utils.findRequiredViewAsType(source, R.id.ay_after_goods_num, "field 'mGoodsNum'", TextView.class);
    target.mReasonEt = Utils.findRequiredViewAsType(source, R.id.ay_after_reason_et, "field 'mReasonEt'", EditText.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.ay_after_price_tv, "field 'mPriceTv'", TextView.class);
    target.mIntegralTv = Utils.findRequiredViewAsType(source, R.id.ay_after_integral_tv, "field 'mIntegralTv'", TextView.class);
    View view;
    // Looked up as a plain View because no activity field keeps the apply label; only its click is
    // bound.
    view = Utils.findRequiredView(source, R.id.ay_after_apply_tv, "method 'onViewClicked'");
    updateTvView = view;
    // The debouncing listener drops further taps until the first has been handled, so a quick
    // double tap calls onViewClicked() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRefundActivity target = this.target;
    // A second call throws here because the reference is cleared below before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgGv = null;
    target.mGoodsImg = null;
    target.mGoodsName = null;
    target.mGoodsSpec = null;
    target.mGoodsNum = null;
    target.mReasonEt = null;
    target.mPriceTv = null;
    target.mIntegralTv = null;

    updateTvView.setOnClickListener(null);
    updateTvView = null;
  }
}
