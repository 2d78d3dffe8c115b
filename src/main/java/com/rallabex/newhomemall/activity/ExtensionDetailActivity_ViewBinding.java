/*
 * Binds seven views of ExtensionDetailActivity and one shared click path for its three filter
 * tabs, then reverses both in unbind. Each tab view is looked up once, cast into its field, kept
 * in its own view field and given a listener that forwards to target.onViewClicked. After the
 * activity's fields are nulled, unbind uses these kept views to detach the listeners.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rallabex.newhomemall.R;

public class ExtensionDetailActivity_ViewBinding implements Unbinder {
  private ExtensionDetailActivity target;

  /**
   * view7f0900b0, view7f0900b1 and view7f0900b5 hold the all, centre and right tab views in that
   * order, so unbind can remove their listeners.
   */
  private View view7f0900b0;

  private View view7f0900b1;

  private View view7f0900b5;

  @UiThread
  public ExtensionDetailActivity_ViewBinding(ExtensionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtensionDetailActivity_ViewBinding(final ExtensionDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTopRl = Utils.findRequiredViewAsType(source, R.id.ay_detail_top_rl, "field 'mTopRl'", RelativeLayout.class);
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ay_detail_list_lv, "field 'mListLv'", ListView.class);
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ay_detail_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.ay_detail_money_tv, "field 'mMoneyTv'", TextView.class);
    // One lookup serves both the field and the click binding, and the message names both so a
    // missing id shows what depended on it.
    view = Utils.findRequiredView(source, R.id.ay_detail_all_tv, "field 'mAllTv' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView, because mAllTv is typed as one.
    target.mAllTv = Utils.castView(view, R.id.ay_detail_all_tv, "field 'mAllTv'", TextView.class);
    view7f0900b0 = view;
    // The debouncing listener filters rapid repeated taps, so a quick double tap switches the tab
    // and reloads only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_detail_center_tv, "field 'mCenterTv' and method 'onViewClicked'");
    target.mCenterTv = Utils.castView(view, R.id.ay_detail_center_tv, "field 'mCenterTv'", TextView.class);
    view7f0900b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_detail_right_tv, "field 'mRightTv' and method 'onViewClicked'");
    target.mRightTv = Utils.castView(view, R.id.ay_detail_right_tv, "field 'mRightTv'", TextView.class);
    view7f0900b5 = view;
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
    ExtensionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopRl = null;
    target.mListLv = null;
    target.mRefreshRl = null;
    target.mMoneyTv = null;
    target.mAllTv = null;
    target.mCenterTv = null;
    target.mRightTv = null;

    // Removing the listeners means the views no longer hold anonymous listeners that capture the
    // activity.
    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;
    view7f0900b1.setOnClickListener(null);
    view7f0900b1 = null;
    view7f0900b5.setOnClickListener(null);
    view7f0900b5 = null;
  }
}
