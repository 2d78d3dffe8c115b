/*
 * Connects ShowWebActivity's annotated view fields to the views in its layout, routes taps on the
 * like icon to onViewClicked, and undoes both in unbind.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;

public class ShowWebActivity_ViewBinding implements Unbinder {
  private ShowWebActivity target;

  private View zanIvView;

  /**
   * Searches from the activity window's decor view, so the activity's content layout must already
   * be set.
   */
  @UiThread
  public ShowWebActivity_ViewBinding(ShowWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowWebActivity_ViewBinding(final ShowWebActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has another type, so a layout
    // change fails here rather than later.
    target.mWebWv = Utils.findRequiredViewAsType(source, R.id.ay_show_web_wv, "field 'mWebWv'", WebView.class);
    target.mProgressPb = Utils.findRequiredViewAsType(source, R.id.ay_show_progress_pb, "field 'mProgressPb'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ay_show_zan_iv, "field 'mZanIv' and method 'onViewClicked'");
    target.mZanIv = Utils.castView(view, R.id.ay_show_zan_iv, "field 'mZanIv'", ImageView.class);
    zanIvView = view;
    // The debouncing listener drops taps that arrive in quick succession, which limits duplicate
    // like requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mZanLl = Utils.findRequiredViewAsType(source, R.id.ay_show_zan_ll, "field 'mZanLl'", LinearLayout.class);
  }

  /**
   * Works only once: target is cleared first, so a second call throws, and removing the click
   * listener stops the icon from holding a reference to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShowWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebWv = null;
    target.mProgressPb = null;
    target.mZanIv = null;
    target.mZanLl = null;

    zanIvView.setOnClickListener(null);
    zanIvView = null;
  }
}
