/*
 * Binds VipMallFragment's annotated view fields and click handlers to a root view, and removes
 * those bindings in unbind. The constructor finds each required view by id and assigns it to the
 * fragment's field. For the three clickable ids it installs a DebouncingOnClickListener that
 * forwards to onViewClicked. Those three views are kept so unbind can detach their listeners.
 * unbind works only once; a second call throws IllegalStateException because target is already
 * null.
 */
package com.rallabex.newhomemall.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.widget.BannerImageView;
import com.xg.xroot.widget.NoScrollGridView;

public class VipMallFragment_ViewBinding implements Unbinder {
  private VipMallFragment target;

  /**
   * Held only so unbind can remove the click listeners.
   */
  private View searchView;
  private View menuView;
  private View hotSaleView;

  @UiThread
  public VipMallFragment_ViewBinding(final VipMallFragment target, View source) {
    this.target = target;

    View view;
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ft_vip_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
    target.mTopLl = Utils.findRequiredViewAsType(source, R.id.ft_vip_top_ll, "field 'mTopLl'", LinearLayout.class);
    // One lookup serves both the field and the listener. The description string names the field
    // and method in the error raised if the view is absent.
    view = Utils.findRequiredView(source, R.id.ft_vip_search_tv, "field 'mSearchTv' and method 'onViewClicked'");
    target.mSearchTv = Utils.castView(view, R.id.ft_vip_search_tv, "field 'mSearchTv'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_vip_menu_ll, "field 'mMenuLl' and method 'onViewClicked'");
    target.mMenuLl = Utils.castView(view, R.id.ft_vip_menu_ll, "field 'mMenuLl'", LinearLayout.class);
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mImgTop = Utils.findRequiredViewAsType(source, R.id.ft_vip_img_iv, "field 'mImgTop'", BannerImageView.class);
    target.mGridGv = Utils.findRequiredViewAsType(source, R.id.ft_vip_hot_gv, "field 'mGridGv'", NoScrollGridView.class);
    // This id has a click handler but no field.
    view = Utils.findRequiredView(source, R.id.ft_vip_hot_sale, "method 'onViewClicked'");
    hotSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipMallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind fail at the check above.
    this.target = null;

    target.mRefreshRl = null;
    target.mTopLl = null;
    target.mSearchTv = null;
    target.mMenuLl = null;
    target.mImgTop = null;
    target.mGridGv = null;

    // Removing the listeners means these views no longer reference the fragment.
    searchView.setOnClickListener(null);
    searchView = null;
    menuView.setOnClickListener(null);
    menuView = null;
    hotSaleView.setOnClickListener(null);
    hotSaleView = null;
  }
}
