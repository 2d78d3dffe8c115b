/*
 * Connects ShareActivity's code text field and its share button to the layout. Taps on the button
 * are debounced and call onViewClicked with no arguments. unbind clears the field, detaches the
 * listener and throws when called a second time.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  private View shareTvView;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // Fails at bind time when the layout lacks this id.
    target.mCodeTv = Utils.findRequiredViewAsType(source, R.id.ay_share_code_tv, "field 'mCodeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ay_share_share_tv, "method 'onViewClicked'");
    shareTvView = view;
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
    ShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCodeTv = null;

    shareTvView.setOnClickListener(null);
    // The view is kept only so that its listener can be removed here.
    shareTvView = null;
  }
}
