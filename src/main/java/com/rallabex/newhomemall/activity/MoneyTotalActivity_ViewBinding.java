/*
 * Wires the money-total screen's views into the activity's fields, hooks four clickable views to
 * the activity's single onViewClicked handler, and undoes all of it on unbind. The constructor
 * looks up each id under a root view, casts it to the field's type and stores it. The four clicked
 * views are also kept here so unbind can detach their listeners. Binding must happen after the
 * layout is set, and unbind may run only once.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.ImageView;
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

public class MoneyTotalActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private MoneyTotalActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners; the detail view has no
   * activity field of its own.
   */
  private View pushLlView;
  private View teamLlView;
  private View classLlView;
  private View detailTvView;

  @UiThread
  public MoneyTotalActivity_ViewBinding(MoneyTotalActivity target) {
    // With no root given, this searches the window's decor view, so the activity's content must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyTotalActivity_ViewBinding(final MoneyTotalActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the field when the id is
    // missing, and the cast fails if the view has a different type.
    target.mPersonTotal = Utils.findRequiredViewAsType(source, R.id.ay_money_person_total, "field 'mPersonTotal'", TextView.class);
    target.mPersonNum = Utils.findRequiredViewAsType(source, R.id.ay_money_person_num, "field 'mPersonNum'", TextView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.ay_money_money_tv, "field 'mMoneyTv'", TextView.class);
    target.mTotalMoney = Utils.findRequiredViewAsType(source, R.id.ay_money_total_money, "field 'mTotalMoney'", TextView.class);
    target.mPushIv = Utils.findRequiredViewAsType(source, R.id.ay_money_push_iv, "field 'mPushIv'", ImageView.class);
    target.mPushTv = Utils.findRequiredViewAsType(source, R.id.ay_money_push_tv, "field 'mPushTv'", TextView.class);
    // Looked up untyped first because the same view feeds both the field cast and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ay_money_push_ll, "field 'mPushLl' and method 'onViewClicked'");
    target.mPushLl = Utils.castView(view, R.id.ay_money_push_ll, "field 'mPushLl'", LinearLayout.class);
    pushLlView = view;
    // The debouncing listener lets only the first of rapid repeated clicks through, and passes the
    // clicked view on so onViewClicked can tell the four sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTeamIv = Utils.findRequiredViewAsType(source, R.id.ay_money_team_iv, "field 'mTeamIv'", ImageView.class);
    target.mTeamTv = Utils.findRequiredViewAsType(source, R.id.ay_money_team_tv, "field 'mTeamTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ay_money_team_ll, "field 'mTeamLl' and method 'onViewClicked'");
    target.mTeamLl = Utils.castView(view, R.id.ay_money_team_ll, "field 'mTeamLl'", LinearLayout.class);
    teamLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mClassIv = Utils.findRequiredViewAsType(source, R.id.ay_money_class_iv, "field 'mClassIv'", ImageView.class);
    target.mClassTv = Utils.findRequiredViewAsType(source, R.id.ay_money_class_tv, "field 'mClassTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ay_money_class_ll, "field 'mClassLl' and method 'onViewClicked'");
    target.mClassLl = Utils.castView(view, R.id.ay_money_class_ll, "field 'mClassLl'", LinearLayout.class);
    classLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ay_money_list_lv, "field 'mListLv'", ListView.class);
    target.mRefreshRl = Utils.findRequiredViewAsType(source, R.id.ay_money_refresh_rl, "field 'mRefreshRl'", SmartRefreshLayout.class);
    // Bound only for its click; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.ay_money_detail_tv, "method 'onViewClicked'");
    detailTvView = view;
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
    MoneyTotalActivity target = this.target;
    // Because target is nulled before the fields are cleared, any second unbind fails here instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPersonTotal = null;
    target.mPersonNum = null;
    target.mMoneyTv = null;
    target.mTotalMoney = null;
    target.mPushIv = null;
    target.mPushTv = null;
    target.mPushLl = null;
    target.mTeamIv = null;
    target.mTeamTv = null;
    target.mTeamLl = null;
    target.mClassIv = null;
    target.mClassTv = null;
    target.mClassLl = null;
    target.mListLv = null;
    target.mRefreshRl = null;

    // Listeners are removed because each anonymous listener captures the activity, and a view
    // outliving it would otherwise keep the activity reachable.
    pushLlView.setOnClickListener(null);
    pushLlView = null;
    teamLlView.setOnClickListener(null);
    teamLlView = null;
    classLlView.setOnClickListener(null);
    classLlView = null;
    detailTvView.setOnClickListener(null);
    detailTvView = null;
  }
}
