/*
 * Binds EvaActivity to its layout. The constructor stores the required list view in mListLv and
 * gives the submit text a debounced click listener that calls onViewClicked. unbind nulls the
 * field, removes that listener and throws if called twice.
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

public class EvaActivity_ViewBinding implements Unbinder {
  private EvaActivity target;

  /**
   * The submit view is kept only so unbind can detach its listener; the activity holds no field
   * for it.
   */
  private View updateTvView;

  @UiThread
  public EvaActivity_ViewBinding(EvaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaActivity_ViewBinding(final EvaActivity target, View source) {
    this.target = target;

    View view;
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ay_eva_list_lv, "field 'mListLv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.ay_eva_update_tv, "method 'onViewClicked'");
    updateTvView = view;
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
    EvaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListLv = null;

    updateTvView.setOnClickListener(null);
    updateTvView = null;
  }
}
