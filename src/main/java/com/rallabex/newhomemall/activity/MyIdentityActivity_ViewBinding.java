/*
 * Binds MyIdentityActivity's nine view fields from a root view by id and routes clicks on the
 * three tab views to onViewClicked. The clicked view is passed along so the activity can switch on
 * its id. Each tab view is looked up once, cast into its field, and also kept in a private field.
 * unbind then clears the activity's fields, detaches the three listeners and drops those
 * references. A second unbind throws.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.LinearLayout;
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

public class MyIdentityActivity_ViewBinding implements Unbinder {
  private MyIdentityActivity target;

  /**
   * Private references to the clickable views, used only by unbind to clear their listeners.
   */
  private View allTvView;

  private View inTvView;

  private View outTvView;

  @UiThread
  public MyIdentityActivity_ViewBinding(MyIdentityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIdentityActivity_ViewBinding(final MyIdentityActivity target, View source) {
    this.target = target;

    View view;
    target.mTopLl = Utils.findRequiredViewAsType(source, R.id.ay_my_top_ll, "field 'mTopLl'", RelativeLayout.class);
    target.mUseIdentity = Utils.findRequiredViewAsType(source, R.id.ay_my_use_identity, "field 'mUseIdentity'", TextView.class);
    target.mNormalIdentity = Utils.findRequiredViewAsType(source, R.id.ay_my_normal_identity, "field 'mNormalIdentity'", TextView.class);
    target.mNormalLl = Utils.findRequiredViewAsType(source, R.id.ay_my_normal_ll, "field 'mNormalLl'", LinearLayout.class);
    // One lookup serves both the field and the click binding, which is why the message names both.
    // castView throws if the view found is not a TextView.
    view = Utils.findRequiredView(source, R.id.ay_my_all_tv, "field 'mAllTv' and method 'onViewClicked'");
    target.mAllTv = Utils.castView(view, R.id.ay_my_all_tv, "field 'mAllTv'", TextView.class);
    allTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, whose id onViewClicked switches on to pick the flag value.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_my_in_tv, "field 'mInTv' and method 'onViewClicked'");
    target.mInTv = Utils.castView(view, R.id.ay_my_in_tv, "field 'mInTv'", TextView.class);
    inTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ay_my_out_tv, "field 'mOutTv' and method 'onViewClicked'");
    target.mOutTv = Utils.castView(view, R.id.ay_my_out_tv, "field 'mOutTv'", TextView.class);
    outTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and refresh layout need no listener, so only their fields are set.
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ay_my_list_lv, "field 'mListLv'", ListView.class);
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ay_my_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIdentityActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopLl = null;
    target.mUseIdentity = null;
    target.mNormalIdentity = null;
    target.mNormalLl = null;
    target.mAllTv = null;
    target.mInTv = null;
    target.mOutTv = null;
    target.mListLv = null;
    target.mRefreshRl = null;

    // Each listener captures the final target from the constructor, so clearing it stops these
    // views from keeping the activity reachable.
    allTvView.setOnClickListener(null);
    allTvView = null;
    inTvView.setOnClickListener(null);
    inTvView = null;
    outTvView.setOnClickListener(null);
    outTvView = null;
  }
}
