/*
 * Connects GoodsCollectFragment to its layout. The constructor finds each view in the fragment's
 * root, stores it in the fragment's fields and hooks the three clickable views to onViewClicked.
 * unbind undoes all of this, and it can run only once. The clickable views are also kept here, so
 * unbind can detach their listeners after the fragment's fields are cleared.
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

/**
 * Binds GoodsCollectFragment's views and sends clicks on the edit text, the cancel button and the
 * check row to onViewClicked.
 */
public class GoodsCollectFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and a second unbind sees the null and throws.
   */
  private GoodsCollectFragment target;

  private View viewEditTv;

  private View viewCancelBt;

  private View viewCheckLl;

  @UiThread
  public GoodsCollectFragment_ViewBinding(final GoodsCollectFragment target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing from the layout or the view has another type, so a layout change fails here and not
    // later.
    target.mAllNum = Utils.findRequiredViewAsType(source, R.id.ft_goods_all_num, "field 'mAllNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ft_goods_edit_tv, "field 'mEditTv' and method 'onViewClicked'");
    target.mEditTv = Utils.castView(view, R.id.ft_goods_edit_tv, "field 'mEditTv'", TextView.class);
    viewEditTv = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mListLv = Utils.findRequiredViewAsType(source, R.id.ft_goods_list_lv, "field 'mListLv'", ListView.class);
    target.mCheckCb = Utils.findRequiredViewAsType(source, R.id.ft_goods_check_cb, "field 'mCheckCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ft_goods_cancel_bt, "field 'mCancelBt' and method 'onViewClicked'");
    target.mCancelBt = Utils.castView(view, R.id.ft_goods_cancel_bt, "field 'mCancelBt'", Button.class);
    viewCancelBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCancelLl = Utils.findRequiredViewAsType(source, R.id.ft_goods_cancel_ll, "field 'mCancelLl'", LinearLayout.class);
    // The check row has a listener but no field in the fragment, so viewCheckLl is its only
    // reference.
    view = Utils.findRequiredView(source, R.id.ft_goods_check_ll, "method 'onViewClicked'");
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
    GoodsCollectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAllNum = null;
    target.mEditTv = null;
    target.mListLv = null;
    target.mCheckCb = null;
    target.mCancelBt = null;
    target.mCancelLl = null;

    // Each listener calls target, so it is removed to drop that hold on the fragment.
    viewEditTv.setOnClickListener(null);
    viewEditTv = null;
    viewCancelBt.setOnClickListener(null);
    viewCancelBt = null;
    viewCheckLl.setOnClickListener(null);
    viewCheckLl = null;
  }
}
