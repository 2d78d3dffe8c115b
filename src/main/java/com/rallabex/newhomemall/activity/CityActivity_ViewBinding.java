/*
 * Looks up the five views of the city screen in a given root view and stores them into the target
 * activity's fields, then clears those fields again on unbind. The one-argument constructor uses
 * the activity window's decor view as that root.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;
import com.xg.xroot.widget.NoScrollGridView;
import com.xg.xroot.widget.sortlistview.SideBar;

public class CityActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  private CityActivity target;

  @UiThread
  public CityActivity_ViewBinding(CityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityActivity_ViewBinding(CityActivity target, View source) {
    this.target = target;

    target.mLocationTv = Utils.findRequiredViewAsType(source, R.id.ay_city_location_tv, "field 'mLocationTv'", TextView.class);
    target.mHotGv = Utils.findRequiredViewAsType(source, R.id.ay_city_hot_gv, "field 'mHotGv'", NoScrollGridView.class);
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ay_city_list_lv, "field 'mListLv'", ListView.class);
    target.mDialogTv = Utils.findRequiredViewAsType(source, R.id.ay_city_dialog_tv, "field 'mDialogTv'", TextView.class);
    target.mSortSb = Utils.findRequiredViewAsType(source, R.id.ay_city_sort_sb, "field 'mSortSb'", SideBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLocationTv = null;
    target.mHotGv = null;
    target.mListLv = null;
    target.mDialogTv = null;
    target.mSortSb = null;
  }
}
