/*
 * Connects ChooseBankActivity's list field and click handler to views in its layout, and detaches
 * them again. The constructor looks up the list and the add row and throws if either is missing.
 * Clicks on the add row go through a debouncing listener to onViewClicked. unbind clears both
 * references so the views no longer point at the activity.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;

public class ChooseBankActivity_ViewBinding implements Unbinder {
  private ChooseBankActivity target;

  private View addLlView;

  @UiThread
  public ChooseBankActivity_ViewBinding(ChooseBankActivity target) {
    // With no explicit source, the window's decor view is searched, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseBankActivity_ViewBinding(final ChooseBankActivity target, View source) {
    this.target = target;

    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ay_choose_list_lv, "field 'mListLv'", ListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ay_choose_add_ll, "method 'onViewClicked'");
    addLlView = view;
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
    ChooseBankActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListLv = null;

    addLlView.setOnClickListener(null);
    addLlView = null;
  }
}
