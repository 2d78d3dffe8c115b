/*
 * Connects GroupGoodsDetailActivity's layout views to its fields and wires click handling for the
 * group goods detail screen. The constructor finds each view by id under a root view and stores it
 * in the activity field. Ten clickable views also get a debounced listener that calls the
 * activity's onViewClicked(View), so the activity tells them apart by view id. unbind reverses
 * this. It nulls every activity field, then detaches those ten listeners through the private
 * copies kept here, and it may run only once per binding.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.widget.ItemWebView;
import com.rallabex.newhomemall.widget.SlideDetailsLayout;
import com.xg.xroot.widget.EtcImageView;
import com.xg.xroot.widget.GradationScrollView;
import com.xg.xroot.widget.NoScrollListView;

public class GroupGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled at the start of unbind; a null here is how unbind detects
   * that it has already run.
   */
  private GroupGoodsDetailActivity target;

  /**
   * These private references to the ten clickable views let unbind clear their listeners after the
   * matching activity fields have already been nulled.
   */
  private View mScreenLlView;

  private View mCollectShopView;

  private View mShopLlView;

  private View mAlreadyLlView;

  private View mEvaLlView;

  private View mPullShowView;

  private View mUpSlideView;

  private View mServiceTvView;

  private View mSingleTvView;

  private View mTeamTvView;

  /**
   * Uses the window's decor view as the lookup root, so it must run after the activity has set its
   * content view, otherwise the required lookups below throw.
   */
  @UiThread
  public GroupGoodsDetailActivity_ViewBinding(GroupGoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws an IllegalStateException naming the quoted field when the id is
   * missing from source or the view has the wrong type, so a layout change that drops or retypes
   * one of these ids fails here at bind time.
   */
  @UiThread
  public GroupGoodsDetailActivity_ViewBinding(final GroupGoodsDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which is first fetched untyped so the same object can be
    // cast into the field and also kept for listener removal.
    View view;
    target.mImgIv = Utils.findRequiredViewAsType(source, R.id.ay_group_img_iv, "field 'mImgIv'", EtcImageView.class);
    target.mNeedNum = Utils.findRequiredViewAsType(source, R.id.ay_group_need_num, "field 'mNeedNum'", TextView.class);
    target.mJoinNum = Utils.findRequiredViewAsType(source, R.id.ay_group_join_num, "field 'mJoinNum'", TextView.class);
    // Typed as the third-party CountdownView, so the layout entry for this id must be that widget
    // or the cast check fails.
    target.mTimeCv = Utils.findRequiredViewAsType(source, R.id.ay_group_time_cv, "field 'mTimeCv'", CountdownView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.ay_group_name_tv, "field 'mNameTv'", TextView.class);
    target.mSpecTv = Utils.findRequiredViewAsType(source, R.id.ay_group_spec_tv, "field 'mSpecTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.ay_group_price_tv, "field 'mPriceTv'", TextView.class);
    target.mOldPrice = Utils.findRequiredViewAsType(source, R.id.ay_group_old_price, "field 'mOldPrice'", TextView.class);
    target.mScreenTv = Utils.findRequiredViewAsType(source, R.id.ay_group_screen_tv, "field 'mScreenTv'", TextView.class);
    // The description names both the field and the method because this one lookup serves the field
    // assignment and the click binding.
    view = Utils.findRequiredView(source, R.id.ay_group_screen_ll, "field 'mScreenLl' and method 'onViewClicked'");
    target.mScreenLl = Utils.castView(view, R.id.ay_group_screen_ll, "field 'mScreenLl'", LinearLayout.class);
    mScreenLlView = view;
    // The debouncing base class drops a click that arrives right after another debounced click, so
    // a quick double tap fires onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so the single onViewClicked in the activity can branch on its
        // id; all ten listeners share this one handler.
        target.onViewClicked(p0);
      }
    });
    target.mShopIv = Utils.findRequiredViewAsType(source, R.id.ay_group_shop_iv, "field 'mShopIv'", EtcImageView.class);
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.ay_group_shop_name, "field 'mShopName'", TextView.class);
    target.mGoodsNum = Utils.findRequiredViewAsType(source, R.id.ay_group_goods_num, "field 'mGoodsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ay_group_collect_shop, "field 'mCollectShop' and method 'onViewClicked'");
    target.mCollectShop = Utils.castView(view, R.id.ay_group_collect_shop, "field 'mCollectShop'", TextView.class);
    mCollectShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCollectNum = Utils.findRequiredViewAsType(source, R.id.ay_group_collect_num, "field 'mCollectNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ay_group_shop_ll, "field 'mShopLl' and method 'onViewClicked'");
    target.mShopLl = Utils.castView(view, R.id.ay_group_shop_ll, "field 'mShopLl'", LinearLayout.class);
    mShopLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAlreadyBuy = Utils.findRequiredViewAsType(source, R.id.ay_group_already_buy, "field 'mAlreadyBuy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ay_group_already_ll, "field 'mAlreadyLl' and method 'onViewClicked'");
    target.mAlreadyLl = Utils.castView(view, R.id.ay_group_already_ll, "field 'mAlreadyLl'", LinearLayout.class);
    mAlreadyLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as NoScrollListView, a list type from the xroot widget library rather than a plain
    // ListView.
    target.mSizeLv = Utils.findRequiredViewAsType(source, R.id.ay_group_size_lv, "field 'mSizeLv'", NoScrollListView.class);
    target.mEvaNum = Utils.findRequiredViewAsType(source, R.id.ay_group_eva_num, "field 'mEvaNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ay_group_eva_ll, "field 'mEvaLl' and method 'onViewClicked'");
    target.mEvaLl = Utils.castView(view, R.id.ay_group_eva_ll, "field 'mEvaLl'", LinearLayout.class);
    mEvaLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEvaTotal = Utils.findRequiredViewAsType(source, R.id.ay_group_eva_total, "field 'mEvaTotal'", TextView.class);
    target.mEvaRate = Utils.findRequiredViewAsType(source, R.id.ay_group_eva_rate, "field 'mEvaRate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ay_group_pull_show, "field 'mPullShow' and method 'onViewClicked'");
    target.mPullShow = Utils.castView(view, R.id.ay_group_pull_show, "field 'mPullShow'", LinearLayout.class);
    mPullShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll view, web view and slide layout are bound here but get no listeners, so unbind
    // has no extra cleanup for them.
    target.mScrollSv = Utils.findRequiredViewAsType(source, R.id.ay_group_scroll_sv, "field 'mScrollSv'", GradationScrollView.class);
    target.mWebWv = Utils.findRequiredViewAsType(source, R.id.ay_group_web_wv, "field 'mWebWv'", ItemWebView.class);
    target.mSlideSl = Utils.findRequiredViewAsType(source, R.id.ay_group_slide_sl, "field 'mSlideSl'", SlideDetailsLayout.class);
    // A FloatingActionButton and not a TextView or LinearLayout, so the castView type check
    // differs from the other clickable views.
    view = Utils.findRequiredView(source, R.id.ay_group_up_slide, "field 'mUpSlide' and method 'onViewClicked'");
    target.mUpSlide = Utils.castView(view, R.id.ay_group_up_slide, "field 'mUpSlide'", FloatingActionButton.class);
    mUpSlideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with findRequiredView and no cast, so any view type with this id is
    // accepted.
    target.mBottomV = Utils.findRequiredView(source, R.id.ay_group_bottom_v, "field 'mBottomV'");
    view = Utils.findRequiredView(source, R.id.ay_group_service_tv, "field 'mServiceTv' and method 'onViewClicked'");
    target.mServiceTv = Utils.castView(view, R.id.ay_group_service_tv, "field 'mServiceTv'", TextView.class);
    mServiceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_group_single_tv, "field 'mSingleTv' and method 'onViewClicked'");
    target.mSingleTv = Utils.castView(view, R.id.ay_group_single_tv, "field 'mSingleTv'", TextView.class);
    mSingleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_group_team_tv, "field 'mTeamTv' and method 'onViewClicked'");
    target.mTeamTv = Utils.castView(view, R.id.ay_group_team_tv, "field 'mTeamTv'", TextView.class);
    mTeamTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last two bindings come after the click wiring but follow the same required-lookup rules.
    target.mSaleNum = Utils.findRequiredViewAsType(source, R.id.ay_group_sale_num, "field 'mSaleNum'", TextView.class);
    target.mBottomLl = Utils.findRequiredViewAsType(source, R.id.ay_group_bottom_ll, "field 'mBottomLl'", LinearLayout.class);
  }

  /**
   * Must be called at most once. A second call throws because target was cleared on the first
   * call.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local so it can be cleared before the activity's fields are nulled
    // through the local copy.
    GroupGoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field lets the activity drop its view references when it is torn down.
    // Code in the activity that reads these fields after unbind will see null.
    target.mImgIv = null;
    target.mNeedNum = null;
    target.mJoinNum = null;
    target.mTimeCv = null;
    target.mNameTv = null;
    target.mSpecTv = null;
    target.mPriceTv = null;
    target.mOldPrice = null;
    target.mScreenTv = null;
    target.mScreenLl = null;
    target.mShopIv = null;
    target.mShopName = null;
    target.mGoodsNum = null;
    target.mCollectShop = null;
    target.mCollectNum = null;
    target.mShopLl = null;
    target.mAlreadyBuy = null;
    target.mAlreadyLl = null;
    target.mSizeLv = null;
    target.mEvaNum = null;
    target.mEvaLl = null;
    target.mEvaTotal = null;
    target.mEvaRate = null;
    target.mPullShow = null;
    target.mScrollSv = null;
    target.mWebWv = null;
    target.mSlideSl = null;
    target.mUpSlide = null;
    target.mBottomV = null;
    target.mServiceTv = null;
    target.mSingleTv = null;
    target.mTeamTv = null;
    target.mSaleNum = null;
    target.mBottomLl = null;

    // Clearing each listener removes the anonymous listener, which holds a reference to the
    // activity, from a view that may outlive this binding. The view reference is then dropped too.
    mScreenLlView.setOnClickListener(null);
    mScreenLlView = null;
    mCollectShopView.setOnClickListener(null);
    mCollectShopView = null;
    mShopLlView.setOnClickListener(null);
    mShopLlView = null;
    mAlreadyLlView.setOnClickListener(null);
    mAlreadyLlView = null;
    mEvaLlView.setOnClickListener(null);
    mEvaLlView = null;
    mPullShowView.setOnClickListener(null);
    mPullShowView = null;
    mUpSlideView.setOnClickListener(null);
    mUpSlideView = null;
    mServiceTvView.setOnClickListener(null);
    mServiceTvView = null;
    mSingleTvView.setOnClickListener(null);
    mSingleTvView = null;
    mTeamTvView.setOnClickListener(null);
    mTeamTvView = null;
  }
}
