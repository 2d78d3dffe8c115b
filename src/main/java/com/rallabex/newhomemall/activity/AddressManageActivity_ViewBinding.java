/*
 * Binds AddressManageActivity's views. The constructors look up the list and the empty-state
 * layout by id and store them in the activity's fields, then wire the add button to onViewClicked.
 * unbind undoes all of this and may run only once.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;

public class AddressManageActivity_ViewBinding implements Unbinder {
  private AddressManageActivity target;

  private View mAddTvView;

  @UiThread
  public AddressManageActivity_ViewBinding(AddressManageActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressManageActivity_ViewBinding(final AddressManageActivity target, View source) {
    this.target = target;

    View view;
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ay_address_list_lv, "field 'mListLv'", ListView.class);
    target.mNoDate = Utils.findRequiredViewAsType(source, R.id.ay_address_no_date, "field 'mNoDate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ay_address_add_tv, "method 'onViewClicked'");
    mAddTvView = view;
    // ButterKnife's debouncing listener drops rapid repeat taps, so a quick double tap reaches
    // onViewClicked once.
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
    AddressManageActivity target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListLv = null;
    target.mNoDate = null;

    mAddTvView.setOnClickListener(null);
    mAddTvView = null;
  }
}
