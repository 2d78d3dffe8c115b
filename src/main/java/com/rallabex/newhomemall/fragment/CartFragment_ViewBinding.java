/*
 * Connects a CartFragment to its layout. The constructor looks up eleven views by id from the
 * source view and stores them in the fragment's fields. It also wires five clickable views to the
 * fragment's single onViewClicked handler, keeping those five here so unbind can detach their
 * listeners. unbind reverses the constructor by clearing the fragment's fields and this object's
 * references, and it may run only once per instance.
 */
package com.rallabex.newhomemall.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;

public class CartFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks this binding as already
   * released.
   */
  private CartFragment target;

  /**
   * Each view field here holds a clickable view from the constructor so that unbind can remove its
   * click listener later.
   */
  private View view2131165240;

  private View view2131165323;

  private View view2131165251;

  /**
   * view2131165234 and view2131165237 belong to views with no fragment field, so these are the
   * only references kept to them.
   */
  private View view2131165234;

  private View view2131165237;

  @UiThread
  public CartFragment_ViewBinding(final CartFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, with the quoted field description in the message, if the id is missing
    // from the layout or the view is not of the given class. The fragment therefore never receives
    // a null or mistyped view.
    target.mBottomLl = Utils.findRequiredViewAsType(source, R.id.ft_cart_bottom_ll, "field 'mBottomLl'", LinearLayout.class);
    target.mDelLl = Utils.findRequiredViewAsType(source, R.id.ft_cart_del_ll, "field 'mDelLl'", LinearLayout.class);
    target.mTopRl = Utils.findRequiredViewAsType(source, R.id.ft_cart_top_rl, "field 'mTopRl'", RelativeLayout.class);
    // A view that is both a field and a click target is fetched once as a plain View and then cast
    // for the field, so the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.ft_cart_right_tv, "field 'mRightTv' and method 'onViewClicked'");
    target.mRightTv = Utils.castView(view, R.id.ft_cart_right_tv, "field 'mRightTv'", TextView.class);
    view2131165240 = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, so a fast double tap reaches onViewClicked once. All five listeners pass the
    // clicked view to the same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ft_cart_list_lv, "field 'mListLv'", ListView.class);
    target.mCheckCb = Utils.findRequiredViewAsType(source, R.id.ft_cart_check_cb, "field 'mCheckCb'", CheckBox.class);
    target.mDelCheck = Utils.findRequiredViewAsType(source, R.id.ft_cart_del_check, "field 'mDelCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ft_cart_all_check, "field 'mAllCheck' and method 'onViewClicked'");
    target.mAllCheck = Utils.castView(view, R.id.ft_cart_all_check, "field 'mAllCheck'", LinearLayout.class);
    view2131165323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTotalPrice = Utils.findRequiredViewAsType(source, R.id.ft_cart_total_price, "field 'mTotalPrice'", TextView.class);
    target.mTotalIntegral = Utils.findRequiredViewAsType(source, R.id.ft_cart_total_integral, "field 'mTotalIntegral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ft_cart_submit_tv, "field 'mSubmitTv' and method 'onViewClicked'");
    target.mSubmitTv = Utils.castView(view, R.id.ft_cart_submit_tv, "field 'mSubmitTv'", TextView.class);
    view2131165251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views only carry a click handler; no fragment field points to them.
    view = Utils.findRequiredView(source, R.id.ft_cart_del_all, "method 'onViewClicked'");
    view2131165234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ft_cart_del_tv, "method 'onViewClicked'");
    view2131165237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CartFragment target = this.target;
    // A second call finds target already null and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomLl = null;
    target.mDelLl = null;
    target.mTopRl = null;
    target.mRightTv = null;
    target.mListLv = null;
    target.mCheckCb = null;
    target.mDelCheck = null;
    target.mAllCheck = null;
    target.mTotalPrice = null;
    target.mTotalIntegral = null;
    target.mSubmitTv = null;

    // Listeners are removed before the references are dropped, so the views no longer hold an
    // anonymous listener that points back to the fragment.
    view2131165240.setOnClickListener(null);
    view2131165240 = null;
    view2131165323.setOnClickListener(null);
    view2131165323 = null;
    view2131165251.setOnClickListener(null);
    view2131165251 = null;
    view2131165234.setOnClickListener(null);
    view2131165234 = null;
    view2131165237.setOnClickListener(null);
    view2131165237 = null;
  }
}
