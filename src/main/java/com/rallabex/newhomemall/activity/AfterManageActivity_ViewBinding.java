/*
 * Binds AfterManageActivity's goods image, name, spec, count and return row to its fields. Clicks
 * on the return row and the exchange button go to onViewClicked along with the tapped view, so the
 * activity can switch on its id. References to the clickable views are kept only so unbind can
 * detach their listeners.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;

public class AfterManageActivity_ViewBinding implements Unbinder {
  private AfterManageActivity target;

  private View mBackGoodsView;

  private View mChangeGoodsView;

  @UiThread
  public AfterManageActivity_ViewBinding(AfterManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterManageActivity_ViewBinding(final AfterManageActivity target, View source) {
    this.target = target;

    View view;
    target.mGoodsImg = Utils.findRequiredViewAsType(source, R.id.ay_after_goods_img, "field 'mGoodsImg'", ImageView.class);
    target.mGoodsName = Utils.findRequiredViewAsType(source, R.id.ay_after_goods_name, "field 'mGoodsName'", TextView.class);
    target.mGoodsSpec = Utils.findRequiredViewAsType(source, R.id.ay_after_goods_spec, "field 'mGoodsSpec'", TextView.class);
    target.mGoodsNum = Utils.findRequiredViewAsType(source, R.id.ay_after_goods_num, "field 'mGoodsNum'", TextView.class);
    // The return row is both a field and a click target. It is found once as a plain View and cast
    // to LinearLayout for the field, while the raw view keeps the listener.
    view = Utils.findRequiredView(source, R.id.ay_after_back_goods, "field 'mBackGoods' and method 'onViewClicked'");
    target.mBackGoods = Utils.castView(view, R.id.ay_after_back_goods, "field 'mBackGoods'", LinearLayout.class);
    mBackGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The exchange button has no field in the activity; mChangeGoodsView holds it only so unbind
    // can clear its listener.
    view = Utils.findRequiredView(source, R.id.ay_after_change_goods, "method 'onViewClicked'");
    mChangeGoodsView = view;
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
    AfterManageActivity target = this.target;
    // Throws on a second call, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodsImg = null;
    target.mGoodsName = null;
    target.mGoodsSpec = null;
    target.mGoodsNum = null;
    target.mBackGoods = null;

    mBackGoodsView.setOnClickListener(null);
    mBackGoodsView = null;
    mChangeGoodsView.setOnClickListener(null);
    mChangeGoodsView = null;
  }
}
