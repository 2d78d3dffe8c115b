/*
 * Binds views from a goods-detail layout into fields of GoodsDetailActivity and sends clicks on
 * twelve views to the activity's single onViewClicked method. The two-argument constructor finds
 * each view by resource id under a root view, casts it to the field's type and assigns it. It also
 * keeps its own reference to every clickable view, so that unbind can remove that view's listener
 * later. unbind may run only once after construction: it nulls the activity's view fields,
 * detaches every click listener and drops the activity reference.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.widget.ItemWebView;
import com.rallabex.newhomemall.widget.SlideDetailsLayout;
import com.xg.xroot.widget.EtcImageView;
import com.xg.xroot.widget.GradationScrollView;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private GoodsDetailActivity target;

  /**
   * Each of these view fields is held only so that unbind can clear the view's click listener. For
   * screenLl, pullShow, shopLl, evaLl, serviceTv, inShop, cartRl, cartTv and buyNow, the activity
   * has no field, so this is the only reference to the view.
   */
  private View upSlideView;

  private View collectShopView;

  private View collectGoodsView;

  private View screenLlView;

  private View pullShowView;

  private View shopLlView;

  private View evaLlView;

  private View serviceTvView;

  private View inShopView;

  private View cartRlView;

  private View cartTvView;

  private View buyNowView;

  /**
   * Convenience constructor that binds against the activity's whole window.
   */
  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // The decor view is the root of the activity's window, so the layout must already be set on
    // the activity. If it is not, the required lookups in the other constructor fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class. The quoted string only names the field in that error message.
    target.mSlideSl = Utils.findRequiredViewAsType(source, R.id.ay_goods_slide_sl, "field 'mSlideSl'", SlideDetailsLayout.class);
    target.mScrollSv = Utils.findRequiredViewAsType(source, R.id.ay_goods_scroll_sv, "field 'mScrollSv'", GradationScrollView.class);
    // A view that has both a field and a click method is looked up once as a plain View. It is
    // then cast for the field and also kept for unbinding, so one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.ay_goods_up_slide, "field 'mUpSlide' and method 'onViewClicked'");
    target.mUpSlide = Utils.castView(view, R.id.ay_goods_up_slide, "field 'mUpSlide'", FloatingActionButton.class);
    upSlideView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one. A quick double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All twelve listeners call the same method with the clicked view. The activity must tell
        // them apart by the view's id.
        target.onViewClicked(clickedView);
      }
    });
    target.mWebWv = Utils.findRequiredViewAsType(source, R.id.ay_goods_web_wv, "field 'mWebWv'", ItemWebView.class);
    target.mImageIv = Utils.findRequiredViewAsType(source, R.id.ay_goods_img_iv, "field 'mImageIv'", EtcImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.ay_goods_name_tv, "field 'mNameTv'", TextView.class);
    target.mSpecTv = Utils.findRequiredViewAsType(source, R.id.ay_goods_spec_tv, "field 'mSpecTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ay_goods_collect_shop, "field 'mCollectShop' and method 'onViewClicked'");
    target.mCollectShop = Utils.castView(view, R.id.ay_goods_collect_shop, "field 'mCollectShop'", TextView.class);
    collectShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.ay_goods_price_tv, "field 'mPriceTv'", TextView.class);
    target.mOldPrice = Utils.findRequiredViewAsType(source, R.id.ay_goods_old_price, "field 'mOldPrice'", TextView.class);
    target.mIntegralTv = Utils.findRequiredViewAsType(source, R.id.ay_goods_integral_tv, "field 'mIntegralTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ay_goods_collect_goods, "field 'mCollectGoods' and method 'onViewClicked'");
    target.mCollectGoods = Utils.castView(view, R.id.ay_goods_collect_goods, "field 'mCollectGoods'", TextView.class);
    collectGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mScreenTv = Utils.findRequiredViewAsType(source, R.id.ay_goods_screen_tv, "field 'mScreenTv'", TextView.class);
    target.mShopIv = Utils.findRequiredViewAsType(source, R.id.ay_goods_shop_iv, "field 'mShopIv'", EtcImageView.class);
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.ay_goods_shop_name, "field 'mShopName'", TextView.class);
    target.mGoodsNum = Utils.findRequiredViewAsType(source, R.id.ay_goods_goods_num, "field 'mGoodsNum'", TextView.class);
    target.mCollectNum = Utils.findRequiredViewAsType(source, R.id.ay_goods_collect_num, "field 'mCollectNum'", TextView.class);
    target.mEvaNum = Utils.findRequiredViewAsType(source, R.id.ay_goods_eva_num, "field 'mEvaNum'", TextView.class);
    target.mEvaTotal = Utils.findRequiredViewAsType(source, R.id.ay_goods_eva_total, "field 'mEvaTotal'", TextView.class);
    target.mEvaRate = Utils.findRequiredViewAsType(source, R.id.ay_goods_eva_rate, "field 'mEvaRate'", TextView.class);
    target.mCartNum = Utils.findRequiredViewAsType(source, R.id.ay_goods_cart_num, "field 'mCartNum'", TextView.class);
    target.mFreeIntegral = Utils.findRequiredViewAsType(source, R.id.ay_goods_free_integral, "field 'mFreeIntegral'", TextView.class);
    target.mSaleNum = Utils.findRequiredViewAsType(source, R.id.ay_goods_sale_num, "field 'mSaleNum'", TextView.class);
    // Views bound only for clicks are read with findRequiredView, with no cast. Their description
    // string mentions just the method, because no activity field receives them.
    view = Utils.findRequiredView(source, R.id.ay_goods_screen_ll, "method 'onViewClicked'");
    screenLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_goods_pull_show, "method 'onViewClicked'");
    pullShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_goods_shop_ll, "method 'onViewClicked'");
    shopLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_goods_eva_ll, "method 'onViewClicked'");
    evaLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_goods_service_tv, "method 'onViewClicked'");
    serviceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_goods_in_shop, "method 'onViewClicked'");
    inShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_goods_cart_rl, "method 'onViewClicked'");
    cartRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_goods_cart_tv, "method 'onViewClicked'");
    cartTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Last click binding. Every view found here must also be released in unbind, or its listener
    // would keep the activity reachable.
    view = Utils.findRequiredView(source, R.id.ay_goods_buy_now, "method 'onViewClicked'");
    buyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // A second call throws instead of doing nothing. Because target is nulled right after this
    // check, any repeat call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields read as null. Code that runs after unbind must
    // check them before use.
    target.mSlideSl = null;
    target.mScrollSv = null;
    target.mUpSlide = null;
    target.mWebWv = null;
    target.mImageIv = null;
    target.mNameTv = null;
    target.mSpecTv = null;
    target.mCollectShop = null;
    target.mPriceTv = null;
    target.mOldPrice = null;
    target.mIntegralTv = null;
    target.mCollectGoods = null;
    target.mScreenTv = null;
    target.mShopIv = null;
    target.mShopName = null;
    target.mGoodsNum = null;
    target.mCollectNum = null;
    target.mEvaNum = null;
    target.mEvaTotal = null;
    target.mEvaRate = null;
    target.mCartNum = null;
    target.mFreeIntegral = null;
    target.mSaleNum = null;

    // Each listener is removed before its reference is dropped. Each listener object is a
    // DebouncingOnClickListener that holds the activity, so leaving it attached would keep the
    // activity reachable from a view that outlives it.
    upSlideView.setOnClickListener(null);
    upSlideView = null;
    collectShopView.setOnClickListener(null);
    collectShopView = null;
    collectGoodsView.setOnClickListener(null);
    collectGoodsView = null;
    screenLlView.setOnClickListener(null);
    screenLlView = null;
    pullShowView.setOnClickListener(null);
    pullShowView = null;
    shopLlView.setOnClickListener(null);
    shopLlView = null;
    evaLlView.setOnClickListener(null);
    evaLlView = null;
    serviceTvView.setOnClickListener(null);
    serviceTvView = null;
    inShopView.setOnClickListener(null);
    inShopView = null;
    cartRlView.setOnClickListener(null);
    cartRlView = null;
    cartTvView.setOnClickListener(null);
    cartTvView = null;
    // Clearing ends with buyNowView, matching the order of binding. The order has no effect, since
    // each view is handled separately.
    buyNowView.setOnClickListener(null);
    buyNowView = null;
  }
}
