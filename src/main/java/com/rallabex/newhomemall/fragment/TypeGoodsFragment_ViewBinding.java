/*
 * Binds TypeGoodsFragment's banner image, two grids and refresh layout from the inflated layout,
 * and sends banner clicks to onViewClicked through a debouncing listener. unbind clears those
 * fields and the banner listener, and throws if called a second time.
 */
package com.rallabex.newhomemall.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.widget.BannerImageView;
import com.xg.xroot.widget.NoScrollGridView;

public class TypeGoodsFragment_ViewBinding implements Unbinder {
  private TypeGoodsFragment target;

  /**
   * Kept so unbind can remove the banner's click listener after the field is nulled.
   */
  private View viewImgIv;

  @UiThread
  public TypeGoodsFragment_ViewBinding(final TypeGoodsFragment target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click binding, so the error description names
    // both.
    view = Utils.findRequiredView(source, R.id.ft_type_img_iv, "field 'mImgIv' and method 'onViewClicked'");
    target.mImgIv = Utils.castView(view, R.id.ft_type_img_iv, "field 'mImgIv'", BannerImageView.class);
    viewImgIv = view;
    // The debouncing listener drops repeated taps until the main thread resets it, so one quick
    // double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mSecondGv = Utils.findRequiredViewAsType(source, R.id.ft_type_second_gv, "field 'mSecondGv'", NoScrollGridView.class);
    target.mHotGv = Utils.findRequiredViewAsType(source, R.id.ft_type_hot_gv, "field 'mHotGv'", NoScrollGridView.class);
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ft_type_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeGoodsFragment target = this.target;
    // Guards against unbinding twice, since target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIv = null;
    target.mSecondGv = null;
    target.mHotGv = null;
    target.mRefreshRl = null;

    viewImgIv.setOnClickListener(null);
    viewImgIv = null;
  }
}
