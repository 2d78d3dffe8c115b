/*
 * Fills SearchActivity's input and hot-word fields and routes debounced taps on the search text to
 * the no-argument onViewClicked. unbind nulls the fields, detaches the listener and throws if it
 * is called twice.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;
import com.xg.xroot.widget.LabelsView;

/**
 * Binds the input and the hot words of SearchActivity.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Search text view, which is not an activity field, held so unbind can clear its listener.
   */
  private View view7f0900d3;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not an EditText, naming the field in the message.
    target.mContentEt = Utils.findRequiredViewAsType(source, R.id.ay_search_content_et, "field 'mContentEt'", EditText.class);
    target.mHotLv = Utils.findRequiredViewAsType(source, R.id.ay_search_hot_lv, "field 'mHotLv'", LabelsView.class);
    view = Utils.findRequiredView(source, R.id.ay_search_search_tv, "method 'onViewClicked'");
    view7f0900d3 = view;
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
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentEt = null;
    // Only fields are cleared here; the editor and label listeners set by the activity stay on
    // their views.
    target.mHotLv = null;

    view7f0900d3.setOnClickListener(null);
    view7f0900d3 = null;
  }
}
