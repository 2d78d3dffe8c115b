/*
 * Binds VideoPlayActivity's mVideoJs player field to its view in the layout and clears it again
 * when unbound.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.rallabex.newhomemall.R;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target, View source) {
    this.target = target;

    // Throws at bind time if the id is missing or the view is not a JzvdStd.
    target.mVideoJs = Utils.findRequiredViewAsType(source, R.id.ay_video_video_js, "field 'mVideoJs'", JzvdStd.class);
  }

  /**
   * A second unbind throws because target is cleared on the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    VideoPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoJs = null;
  }
}
