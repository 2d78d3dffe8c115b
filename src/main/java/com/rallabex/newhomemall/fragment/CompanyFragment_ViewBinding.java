/*
 * Connects a CompanyFragment to its layout. The constructor fetches five required views by id into
 * the fragment's fields and routes clicks on the address and search text views to the fragment's
 * onViewClicked. It keeps those two views so unbind can detach their listeners. unbind clears the
 * fragment's fields and both view references, and throws if the binding was already released.
 */
package com.rallabex.newhomemall.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rallabex.newhomemall.R;

public class CompanyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is the check that blocks a second
   * unbind.
   */
  private CompanyFragment target;

  private View view2131165235;

  private View view2131165242;

  @UiThread
  public CompanyFragment_ViewBinding(final CompanyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ft_company_address_tv, "field 'mAddressTv' and method 'onViewClicked'");
    target.mAddressTv = Utils.castView(view, R.id.ft_company_address_tv, "field 'mAddressTv'", TextView.class);
    view2131165235 = view;
    // Clicks pass through a debouncing listener, so a repeated tap while one is pending is dropped
    // before it reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_company_search_tv, "field 'mSearchTv' and method 'onViewClicked'");
    target.mSearchTv = Utils.castView(view, R.id.ft_company_search_tv, "field 'mSearchTv'", TextView.class);
    view2131165242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopLl = Utils.findRequiredViewAsType(source, R.id.ft_company_top_ll, "field 'mTopLl'", LinearLayout.class);
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ft_company_list_lv, "field 'mListLv'", ListView.class);
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ft_company_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressTv = null;
    target.mSearchTv = null;
    target.mTopLl = null;
    target.mListLv = null;
    target.mRefreshRl = null;

    // Detaching the listeners breaks the link from the views back to the fragment, which the
    // anonymous listeners hold through the captured target.
    view2131165235.setOnClickListener(null);
    view2131165235 = null;
    view2131165242.setOnClickListener(null);
    view2131165242 = null;
  }
}
