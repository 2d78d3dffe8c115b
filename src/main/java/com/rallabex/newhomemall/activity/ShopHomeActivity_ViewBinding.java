/*
 * Connects ShopHomeActivity to its layout: the constructor finds every view the activity keeps in
 * a field and stores it there, and gives seven views a debounced click listener that forwards to
 * onViewClicked. Those seven views are also kept here, so unbind can null the activity's fields
 * and then detach their listeners. Lookups start from the window's decor view or a given root, so
 * the layout must already be set when the binding is built.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.scroll.StickyScrollView;
import com.xg.xroot.widget.EtcImageView;
import com.xg.xroot.widget.NoScrollGridView;

public class ShopHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set on construction and cleared by unbind; null means the bindings were already released.
   */
  private ShopHomeActivity target;

  /**
   * Views that carry click listeners, kept so unbind can detach them; the sort tab rows appear
   * only here, as the activity has no fields for them.
   */
  private View allClickView;
  private View collectShopClickView;
  private View bannerIvClickView;
  private View bannerGoodsClickView;
  private View numLlClickView;
  private View priceLlClickView;
  private View evaLlClickView;

  @UiThread
  public ShopHomeActivity_ViewBinding(ShopHomeActivity target) {
    // The window's decor view is the lookup root, so ids anywhere in the activity's content are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopHomeActivity_ViewBinding(final ShopHomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class; the text names the field in that error.
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ay_shop_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
    View view;
    // A view that is both a field and a click target is found once, cast to the field type, kept
    // for unbind, and given a listener passing the clicked view to onViewClicked, which switches
    // on its id.
    view = Utils.findRequiredView(source, R.id.ay_shop_all_tv, "field 'mAllTv' and method 'onViewClicked'");
    target.mAllTv = Utils.castView(view, R.id.ay_shop_all_tv, "field 'mAllTv'", TextView.class);
    allClickView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not run
    // onViewClicked twice, for example sending two collect requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNumTv = Utils.findRequiredViewAsType(source, R.id.ay_shop_num_tv, "field 'mNumTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.ay_shop_price_tv, "field 'mPriceTv'", TextView.class);
    target.mEvaTv = Utils.findRequiredViewAsType(source, R.id.ay_shop_eva_tv, "field 'mEvaTv'", TextView.class);
    target.mNumIv = Utils.findRequiredViewAsType(source, R.id.ay_shop_num_iv, "field 'mNumIv'", ImageView.class);
    target.mPriceIv = Utils.findRequiredViewAsType(source, R.id.ay_shop_price_iv, "field 'mPriceIv'", ImageView.class);
    target.mEvaIv = Utils.findRequiredViewAsType(source, R.id.ay_shop_eva_iv, "field 'mEvaIv'", ImageView.class);
    // mZanV is a plain View, so no type check is made.
    target.mZanV = Utils.findRequiredView(source, R.id.ay_shop_zan_v, "field 'mZanV'");
    target.mScrollSv = Utils.findRequiredViewAsType(source, R.id.ay_shop_scroll_sv, "field 'mScrollSv'", StickyScrollView.class);
    target.mTopLl = Utils.findRequiredViewAsType(source, R.id.ay_shop_top_ll, "field 'mTopLl'", LinearLayout.class);
    target.mGoodsGv = Utils.findRequiredViewAsType(source, R.id.ay_shop_goods_gv, "field 'mGoodsGv'", NoScrollGridView.class);
    target.mShopIv = Utils.findRequiredViewAsType(source, R.id.ay_shop_shop_iv, "field 'mShopIv'", EtcImageView.class);
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.ay_shop_shop_name, "field 'mShopName'", TextView.class);
    target.mGoodsNum = Utils.findRequiredViewAsType(source, R.id.ay_shop_goods_num, "field 'mGoodsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ay_shop_collect_shop, "field 'mCollectShop' and method 'onViewClicked'");
    target.mCollectShop = Utils.castView(view, R.id.ay_shop_collect_shop, "field 'mCollectShop'", TextView.class);
    collectShopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCollectNum = Utils.findRequiredViewAsType(source, R.id.ay_shop_collect_num, "field 'mCollectNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ay_shop_banner_iv, "field 'mBannerIv' and method 'onViewClicked'");
    target.mBannerIv = Utils.castView(view, R.id.ay_shop_banner_iv, "field 'mBannerIv'", ImageView.class);
    bannerIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.ay_shop_name_tv, "field 'mNameTv'", TextView.class);
    target.mBannerPrice = Utils.findRequiredViewAsType(source, R.id.ay_shop_banner_price, "field 'mBannerPrice'", TextView.class);
    target.mFreeIntegral = Utils.findRequiredViewAsType(source, R.id.ay_shop_free_integral, "field 'mFreeIntegral'", TextView.class);
    target.mBannerIntegral = Utils.findRequiredViewAsType(source, R.id.ay_shop_banner_integral, "field 'mBannerIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ay_shop_banner_goods, "field 'mBannerGoods' and method 'onViewClicked'");
    target.mBannerGoods = Utils.castView(view, R.id.ay_shop_banner_goods, "field 'mBannerGoods'", LinearLayout.class);
    bannerGoodsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sort tab rows are bound only for their clicks; the activity reads their text and icon
    // views through separate fields.
    view = Utils.findRequiredView(source, R.id.ay_shop_num_ll, "method 'onViewClicked'");
    numLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_shop_price_ll, "method 'onViewClicked'");
    priceLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_shop_eva_ll, "method 'onViewClicked'");
    evaLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Can run only once: target is nulled first, so a second call finds null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no references to its views after unbinding.
    target.mRefreshRl = null;
    target.mAllTv = null;
    target.mNumTv = null;
    target.mPriceTv = null;
    target.mEvaTv = null;
    target.mNumIv = null;
    target.mPriceIv = null;
    target.mEvaIv = null;
    target.mZanV = null;
    target.mScrollSv = null;
    target.mTopLl = null;
    target.mGoodsGv = null;
    target.mShopIv = null;
    target.mShopName = null;
    target.mGoodsNum = null;
    target.mCollectShop = null;
    target.mCollectNum = null;
    target.mBannerIv = null;
    target.mNameTv = null;
    target.mBannerPrice = null;
    target.mFreeIntegral = null;
    target.mBannerIntegral = null;
    target.mBannerGoods = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, which reach the
    // activity through the constructor's target parameter.
    allClickView.setOnClickListener(null);
    allClickView = null;
    collectShopClickView.setOnClickListener(null);
    collectShopClickView = null;
    bannerIvClickView.setOnClickListener(null);
    bannerIvClickView = null;
    bannerGoodsClickView.setOnClickListener(null);
    bannerGoodsClickView = null;
    numLlClickView.setOnClickListener(null);
    numLlClickView = null;
    priceLlClickView.setOnClickListener(null);
    priceLlClickView = null;
    evaLlClickView.setOnClickListener(null);
    evaLlClickView = null;
  }
}
