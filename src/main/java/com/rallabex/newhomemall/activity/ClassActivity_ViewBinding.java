/*
 * Binds the category screen's four views into the activity and routes clicks on the search text
 * and the banner image to onViewClicked, which switches on the view id. Unbind clears the fields
 * and detaches both click listeners.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.widget.BannerImageView;

public class ClassActivity_ViewBinding implements Unbinder {
  private ClassActivity target;

  /**
   * Kept so that unbind can remove the search text's click listener; view7f090097 does the same
   * for the banner image.
   */
  private View view7f090098;

  private View view7f090097;

  @UiThread
  public ClassActivity_ViewBinding(ClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassActivity_ViewBinding(final ClassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout; the message names both the
    // field and the click method that depend on that view.
    view = Utils.findRequiredView(source, R.id.ay_class_search_tv, "field 'mSearchTv' and method 'onViewClicked'");
    target.mSearchTv = Utils.castView(view, R.id.ay_class_search_tv, "field 'mSearchTv'", TextView.class);
    view7f090098 = view;
    // The debouncing listener filters rapid repeat taps before doClick forwards the view to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ay_class_list_lv, "field 'mListLv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.ay_class_right_top, "field 'mRightTop' and method 'onViewClicked'");
    target.mRightTop = Utils.castView(view, R.id.ay_class_right_top, "field 'mRightTop'", BannerImageView.class);
    view7f090097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGridGv = Utils.findRequiredViewAsType(source, R.id.ay_class_grid_gv, "field 'mGridGv'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchTv = null;
    target.mListLv = null;
    target.mRightTop = null;
    target.mGridGv = null;

    // The listeners are removed so that the views no longer hold a reference back to the activity.
    view7f090098.setOnClickListener(null);
    view7f090098 = null;
    view7f090097.setOnClickListener(null);
    view7f090097 = null;
  }
}
