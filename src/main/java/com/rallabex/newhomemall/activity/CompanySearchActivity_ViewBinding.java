/*
 * Binds the four search screen views from a root view onto the activity's fields, and unbind nulls
 * them again. No click listeners are attached, so unbind only has fields to clear. Calling unbind
 * a second time throws IllegalStateException.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rallabex.newhomemall.R;

public class CompanySearchActivity_ViewBinding implements Unbinder {
  private CompanySearchActivity target;

  @UiThread
  public CompanySearchActivity_ViewBinding(CompanySearchActivity target) {
    // The decor view is used as the root, so this must run after the activity's layout has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanySearchActivity_ViewBinding(CompanySearchActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another class; the quoted text names the field
    // in the error.
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.ay_company_search_et, "field 'mSearchEt'", EditText.class);
    target.mMasterBar = Utils.findRequiredViewAsType(source, R.id.ay_company_master_bar, "field 'mMasterBar'", LinearLayout.class);
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ay_company_list_lv, "field 'mListLv'", ListView.class);
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ay_company_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanySearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind hits the guard above.
    this.target = null;

    target.mSearchEt = null;
    target.mMasterBar = null;
    target.mListLv = null;
    target.mRefreshRl = null;
  }
}
