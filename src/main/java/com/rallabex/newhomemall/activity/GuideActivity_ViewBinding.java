/*
 * Binds GuideActivity's banner and enter button to its fields. The button gets a debounced
 * listener that calls the no-argument onViewClicked, and unbind undoes both once.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.rallabex.newhomemall.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View mEnterBtView;

  /**
   * Looks up views under the window decor view, so the activity's layout must already be set.
   */
  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.mImgBanner = Utils.findRequiredViewAsType(source, R.id.ay_guide_img_banner, "field 'mImgBanner'", BGABanner.class);
    // The button is fetched untyped first so the same view can be cast into the field and kept in
    // mEnterBtView for unbind.
    view = Utils.findRequiredView(source, R.id.ay_guide_enter_bt, "field 'mEnterBt' and method 'onViewClicked'");
    target.mEnterBt = Utils.castView(view, R.id.ay_guide_enter_bt, "field 'mEnterBt'", Button.class);
    mEnterBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The click calls the no-argument handler, so the clicked view is not passed along.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideActivity target = this.target;
    // A second unbind throws because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBanner = null;
    target.mEnterBt = null;

    mEnterBtView.setOnClickListener(null);
    mEnterBtView = null;
  }
}
