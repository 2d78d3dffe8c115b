/*
 * Binds SignActivity's two grids, three text views and sign button to the layout, routes the sign
 * button's taps to onViewClicked, and clears all of these references again in unbind.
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
import com.xg.xroot.widget.NoScrollGridView;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  private View signTvView;

  /**
   * Searches from the window's decor view, so it must run after the activity's layout has been
   * set.
   */
  @UiThread
  public SignActivity_ViewBinding(SignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is of another type, so a
    // mismatched layout fails at bind time.
    target.mTotalGv = Utils.findRequiredViewAsType(source, R.id.ay_sign_total_gv, "field 'mTotalGv'", NoScrollGridView.class);
    target.mIntegralTv = Utils.findRequiredViewAsType(source, R.id.ay_sign_integral_tv, "field 'mIntegralTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ay_sign_sign_tv, "field 'mSignTv' and method 'onViewClicked'");
    target.mSignTv = Utils.castView(view, R.id.ay_sign_sign_tv, "field 'mSignTv'", TextView.class);
    signTvView = view;
    // Debouncing drops repeated taps in quick succession, which limits duplicate sign requests
    // before today's state reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mAddDay = Utils.findRequiredViewAsType(source, R.id.ay_sign_add_day, "field 'mAddDay'", TextView.class);
    target.mAddGv = Utils.findRequiredViewAsType(source, R.id.ay_sign_add_gv, "field 'mAddGv'", NoScrollGridView.class);
  }

  /**
   * Works only once: target is nulled first, so a second call throws IllegalStateException, and
   * removing the listener stops the button from holding a reference to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    SignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTotalGv = null;
    target.mIntegralTv = null;
    target.mSignTv = null;
    target.mAddDay = null;
    target.mAddGv = null;

    signTvView.setOnClickListener(null);
    signTvView = null;
  }
}
