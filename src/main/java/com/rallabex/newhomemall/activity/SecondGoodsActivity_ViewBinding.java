/*
 * Connects SecondGoodsActivity's annotated fields and click handler to the views of its layout.
 * The constructor looks up each view under a root, stores the typed views in the activity's fields
 * and routes taps on the 综合 text and on the three sort rows to onViewClicked. It keeps the clicked
 * views itself so that unbind can detach their listeners. unbind then clears every field and may
 * run only once per binding.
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

public class SecondGoodsActivity_ViewBinding implements Unbinder {
  private SecondGoodsActivity target;

  private View allTvView;

  private View numLlView;

  private View priceLlView;

  private View evaLlView;

  @UiThread
  public SecondGoodsActivity_ViewBinding(SecondGoodsActivity target) {
    // Without an explicit root, the whole window's decor view is searched, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondGoodsActivity_ViewBinding(final SecondGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // a renamed or removed view shows up when the screen opens.
    view = Utils.findRequiredView(source, R.id.ay_second_all_tv, "field 'mAllTv' and method 'onViewClicked'");
    target.mAllTv = Utils.castView(view, R.id.ay_second_all_tv, "field 'mAllTv'", TextView.class);
    allTvView = view;
    // Taps pass through a debouncing listener, which filters rapid repeated taps before they reach
    // onViewClicked with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.ay_second_num_tv, "field 'mNumTv'", TextView.class);
    target.mNumIv = Utils.findRequiredViewAsType(source, R.id.ay_second_num_iv, "field 'mNumIv'", ImageView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.ay_second_price_tv, "field 'mPriceTv'", TextView.class);
    target.mPriceIv = Utils.findRequiredViewAsType(source, R.id.ay_second_price_iv, "field 'mPriceIv'", ImageView.class);
    target.mEvaTv = Utils.findRequiredViewAsType(source, R.id.ay_second_eva_tv, "field 'mEvaTv'", TextView.class);
    target.mEvaIv = Utils.findRequiredViewAsType(source, R.id.ay_second_eva_iv, "field 'mEvaIv'", ImageView.class);
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ay_second_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
    target.mGoodsGv = Utils.findRequiredViewAsType(source, R.id.ay_second_goods_gv, "field 'mGoodsGv'", GridView.class);
    // The sort rows have click handlers but no fields, so they are only kept in this binding for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ay_second_num_ll, "method 'onViewClicked'");
    numLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_second_price_ll, "method 'onViewClicked'");
    priceLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_second_eva_ll, "method 'onViewClicked'");
    evaLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondGoodsActivity target = this.target;
    // A second unbind finds target already cleared and throws, instead of touching views that have
    // been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAllTv = null;
    target.mNumTv = null;
    target.mNumIv = null;
    target.mPriceTv = null;
    target.mPriceIv = null;
    target.mEvaTv = null;
    target.mEvaIv = null;
    target.mRefreshRl = null;
    target.mGoodsGv = null;

    // Removing the listeners stops them from holding the activity through the anonymous classes
    // that refer to target.
    allTvView.setOnClickListener(null);
    allTvView = null;
    numLlView.setOnClickListener(null);
    numLlView = null;
    priceLlView.setOnClickListener(null);
    priceLlView = null;
    evaLlView.setOnClickListener(null);
    evaLlView = null;
  }
}
