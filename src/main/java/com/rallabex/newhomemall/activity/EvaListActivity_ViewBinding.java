/*
 * Binds six views of EvaListActivity (two text views, a rating bar, a labels view, a list and a
 * refresh layout) through ButterKnife's Utils, and clears them again in unbind. The binding holds
 * target between the two calls, and unbind may run only once, after which the activity no longer
 * references these views.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rallabex.newhomemall.R;
import com.xg.xroot.widget.LabelsView;
import com.xg.xroot.widget.rating.BaseRatingBar;

public class EvaListActivity_ViewBinding implements Unbinder {
  private EvaListActivity target;

  @UiThread
  public EvaListActivity_ViewBinding(EvaListActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaListActivity_ViewBinding(EvaListActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view has another class,
    // so a layout change fails at bind time rather than as a later null.
    target.mTotalNum = Utils.findRequiredViewAsType(source, R.id.ay_eva_total_num, "field 'mTotalNum'", TextView.class);
    target.mTotalRb = Utils.findRequiredViewAsType(source, R.id.ay_eva_total_rb, "field 'mTotalRb'", BaseRatingBar.class);
    target.mEvaRate = Utils.findRequiredViewAsType(source, R.id.ay_eva_eva_rate, "field 'mEvaRate'", TextView.class);
    target.mLabelLv = Utils.findRequiredViewAsType(source, R.id.ay_eva_label_lv, "field 'mLabelLv'", LabelsView.class);
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ay_eva_list_lv, "field 'mListLv'", ListView.class);
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ay_eva_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTotalNum = null;
    target.mTotalRb = null;
    target.mEvaRate = null;
    target.mLabelLv = null;
    target.mListLv = null;
    target.mRefreshRl = null;
  }
}
