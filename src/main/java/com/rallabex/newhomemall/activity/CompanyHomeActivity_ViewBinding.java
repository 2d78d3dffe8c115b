/*
 * Builds the company home screen bindings by finding each view in a root view and assigning it to
 * the activity's fields, and routes taps on the phone row to the activity's onViewClicked. The
 * one-argument constructor uses the window's decor view as the root, so it only finds the views
 * once the activity's layout has been set. unbind clears the target reference before clearing the
 * fields, so a second call finds null and throws IllegalStateException.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rallabex.newhomemall.R;
import com.xg.xroot.widget.EtcImageView;

/**
 * Binds the company home views and the phone row click, and clears both again in unbind.
 */
public class CompanyHomeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards is how unbind detects that it has already
   * run.
   */
  private CompanyHomeActivity target;

  private View view7f0900a0;

  @UiThread
  public CompanyHomeActivity_ViewBinding(CompanyHomeActivity target) {
    // Delegates with the decor view so every lookup searches the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyHomeActivity_ViewBinding(final CompanyHomeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text names the field in that error message.
    target.mShopIv = Utils.findRequiredViewAsType(source, R.id.ay_company_shop_iv, "field 'mShopIv'", EtcImageView.class);
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.ay_company_shop_name, "field 'mShopName'", TextView.class);
    target.mShopType = Utils.findRequiredViewAsType(source, R.id.ay_company_shop_type, "field 'mShopType'", TextView.class);
    target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.ay_company_address_tv, "field 'mAddressTv'", TextView.class);
    target.mAddressTips = Utils.findRequiredViewAsType(source, R.id.ay_company_address_tips, "field 'mAddressTips'", TextView.class);
    target.mCaseGv = Utils.findRequiredViewAsType(source, R.id.ay_company_case_gv, "field 'mCaseGv'", GridView.class);
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ay_company_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
    // The phone row is kept in a field only so that unbind can detach its click listener later.
    view = Utils.findRequiredView(source, R.id.ay_company_phone_ll, "method 'onViewClicked'");
    view7f0900a0 = view;
    // The debouncing listener is meant to stop rapid repeated taps from each reaching
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the activity, which is why unbind must detach it.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyHomeActivity target = this.target;
    // Guards against a double unbind, which would otherwise dereference the already-cleared phone
    // row view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later unbind call hits the guard above.
    this.target = null;

    target.mShopIv = null;
    target.mShopName = null;
    target.mShopType = null;
    target.mAddressTv = null;
    target.mAddressTips = null;
    target.mCaseGv = null;
    target.mRefreshRl = null;

    // Detaching the listener drops the listener's captured reference to the activity.
    view7f0900a0.setOnClickListener(null);
    view7f0900a0 = null;
  }
}
