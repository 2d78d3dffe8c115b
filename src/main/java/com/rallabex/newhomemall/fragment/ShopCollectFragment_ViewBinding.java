/*
 * Connects ShopCollectFragment's annotated fields to the views in the inflated layout and routes
 * clicks on the complete text, the cancel button and the check row to onViewClicked. Each lookup
 * is required, so a missing id or a view of the wrong type fails when binding instead of leaving a
 * null field. unbind reverses all of this and can run only once.
 */
package com.rallabex.newhomemall.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;

public class ShopCollectFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null marks the bindings as already cleared.
   */
  private ShopCollectFragment target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the fragment's
   * own fields are nulled.
   */
  private View viewCompleteTv;

  private View viewCancelBt;

  private View viewCheckLl;

  @UiThread
  public ShopCollectFragment_ViewBinding(final ShopCollectFragment target, View source) {
    this.target = target;

    View view;
    target.mAllNum = Utils.findRequiredViewAsType(source, R.id.ft_shop_all_num, "field 'mAllNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ft_shop_complete_tv, "field 'mCompleteTv' and method 'onViewClicked'");
    target.mCompleteTv = Utils.castView(view, R.id.ft_shop_complete_tv, "field 'mCompleteTv'", TextView.class);
    viewCompleteTv = view;
    // The debouncing listener drops further clicks until the main thread has processed its reset,
    // so a double tap does not toggle edit mode twice or open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ft_shop_list_lv, "field 'mListLv'", ListView.class);
    target.mCheckCb = Utils.findRequiredViewAsType(source, R.id.ft_shop_check_cb, "field 'mCheckCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ft_shop_cancel_bt, "field 'mCancelBt' and method 'onViewClicked'");
    target.mCancelBt = Utils.castView(view, R.id.ft_shop_cancel_bt, "field 'mCancelBt'", Button.class);
    viewCancelBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCancelLl = Utils.findRequiredViewAsType(source, R.id.ft_shop_cancel_ll, "field 'mCancelLl'", LinearLayout.class);
    // The check row is bound only for its click; no fragment field holds it.
    view = Utils.findRequiredView(source, R.id.ft_shop_check_ll, "method 'onViewClicked'");
    viewCheckLl = view;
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
    ShopCollectFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAllNum = null;
    target.mCompleteTv = null;
    target.mListLv = null;
    target.mCheckCb = null;
    target.mCancelBt = null;
    target.mCancelLl = null;

    // Removing the listeners stops these views from keeping a reference to the unbound fragment.
    viewCompleteTv.setOnClickListener(null);
    viewCompleteTv = null;
    viewCancelBt.setOnClickListener(null);
    viewCancelBt = null;
    viewCheckLl.setOnClickListener(null);
    viewCheckLl = null;
  }
}
