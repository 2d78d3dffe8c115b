/*
 * Fills SearchResultActivity's ten view fields and attaches debounced listeners to the 综合 text and
 * to the 销量, 价格 and 评价 containers. All four call onViewClicked with the tapped view, so the
 * activity can pick the column by id. The three containers are not activity fields, so the four
 * kept View references are the only way unbind can detach their listeners. The constructor needs
 * the full layout present, and unbind clears everything once and throws if called again.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.EditText;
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

/**
 * Binds the search field, the sort bar and the goods grid of SearchResultActivity; the four sort
 * columns call onViewClicked.
 */
public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  /**
   * 综合 text, which is both a typed field and a click target.
   */
  private View view7f0900c5;

  /**
   * 销量 container; this and the next two hold the clickable containers around each column's text
   * and arrow.
   */
  private View view7f0900cb;

  /**
   * 价格 container, kept for listener removal.
   */
  private View view7f0900ce;

  /**
   * 评价 container, kept for listener removal.
   */
  private View view7f0900c8;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // The decor view is the lookup root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.ay_result_search_et, "field 'mSearchEt'", EditText.class);
    // Found as a View first, so one reference serves both the listener and the cast field.
    view = Utils.findRequiredView(source, R.id.ay_result_all_tv, "field 'mAllTv' and method 'onViewClicked'");
    target.mAllTv = Utils.castView(view, R.id.ay_result_all_tv, "field 'mAllTv'", TextView.class);
    view7f0900c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.ay_result_num_tv, "field 'mNumTv'", TextView.class);
    target.mNumIv = Utils.findRequiredViewAsType(source, R.id.ay_result_num_iv, "field 'mNumIv'", ImageView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.ay_result_price_tv, "field 'mPriceTv'", TextView.class);
    target.mPriceIv = Utils.findRequiredViewAsType(source, R.id.ay_result_price_iv, "field 'mPriceIv'", ImageView.class);
    target.mEvaTv = Utils.findRequiredViewAsType(source, R.id.ay_result_eva_tv, "field 'mEvaTv'", TextView.class);
    target.mEvaIv = Utils.findRequiredViewAsType(source, R.id.ay_result_eva_iv, "field 'mEvaIv'", ImageView.class);
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ay_result_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
    target.mGoodsGv = Utils.findRequiredViewAsType(source, R.id.ay_result_goods_gv, "field 'mGoodsGv'", GridView.class);
    // The click sits on the container, whose id the activity maps to index 1, rather than on the
    // text or icon bound above.
    view = Utils.findRequiredView(source, R.id.ay_result_num_ll, "method 'onViewClicked'");
    view7f0900cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity maps this container's id to index 2.
    view = Utils.findRequiredView(source, R.id.ay_result_price_ll, "method 'onViewClicked'");
    view7f0900ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The activity maps this container's id to index 3.
    view = Utils.findRequiredView(source, R.id.ay_result_eva_ll, "method 'onViewClicked'");
    view7f0900c8 = view;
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
    SearchResultActivity target = this.target;
    // A second unbind throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEt = null;
    target.mAllTv = null;
    target.mNumTv = null;
    target.mNumIv = null;
    target.mPriceTv = null;
    target.mPriceIv = null;
    target.mEvaTv = null;
    target.mEvaIv = null;
    target.mRefreshRl = null;
    target.mGoodsGv = null;

    // Removing the four listeners frees the views from the final target that each anonymous
    // listener captured.
    view7f0900c5.setOnClickListener(null);
    view7f0900c5 = null;
    view7f0900cb.setOnClickListener(null);
    view7f0900cb = null;
    view7f0900ce.setOnClickListener(null);
    view7f0900ce = null;
    view7f0900c8.setOnClickListener(null);
    view7f0900c8 = null;
  }
}
