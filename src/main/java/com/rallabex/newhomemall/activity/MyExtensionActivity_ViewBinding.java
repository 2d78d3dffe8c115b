/*
 * Fills MyExtensionActivity's six view fields from a root view by id and routes clicks on the
 * detail view to onViewClicked. The clickable view is kept in a private field so unbind can detach
 * its listener after clearing the activity's fields. unbind may be called only once.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rallabex.newhomemall.R;

public class MyExtensionActivity_ViewBinding implements Unbinder {
  private MyExtensionActivity target;

  /**
   * Held only so unbind can remove the click listener, since the activity has no field for this
   * view.
   */
  private View detailTvView;

  @UiThread
  public MyExtensionActivity_ViewBinding(MyExtensionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyExtensionActivity_ViewBinding(final MyExtensionActivity target, View source) {
    this.target = target;

    View view;
    target.mPersonTotal = Utils.findRequiredViewAsType(source, R.id.ay_my_person_total, "field 'mPersonTotal'", TextView.class);
    target.mPersonNum = Utils.findRequiredViewAsType(source, R.id.ay_my_person_num, "field 'mPersonNum'", TextView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.ay_my_money_tv, "field 'mMoneyTv'", TextView.class);
    target.mTotalMoney = Utils.findRequiredViewAsType(source, R.id.ay_my_total_money, "field 'mTotalMoney'", TextView.class);
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ay_my_list_lv, "field 'mListLv'", ListView.class);
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ay_my_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
    // findRequiredView throws when the id is missing from source, so a layout without the detail
    // view fails at bind time rather than on the first click.
    view = Utils.findRequiredView(source, R.id.ay_my_detail_tv, "method 'onViewClicked'");
    detailTvView = view;
    // The debouncing listener ignores a rapid repeat click, so one double tap does not start the
    // detail activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyExtensionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPersonTotal = null;
    target.mPersonNum = null;
    target.mMoneyTv = null;
    target.mTotalMoney = null;
    target.mListLv = null;
    target.mRefreshRl = null;

    // The anonymous listener captures the final target, so removing it stops the view from keeping
    // the activity reachable after unbind.
    detailTvView.setOnClickListener(null);
    detailTvView = null;
  }
}
