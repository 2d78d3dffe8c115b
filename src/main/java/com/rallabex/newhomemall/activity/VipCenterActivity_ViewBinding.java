/*
 * Connects VipCenterActivity to its layout: the constructor looks up six views by id under the
 * window's decor view, or under a given root, and assigns them to the activity's fields. unbind
 * sets those fields back to null. Each lookup goes through ButterKnife's findRequiredViewAsType,
 * which fails when a view is missing or has a different type, so layout ids and field types must
 * match.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallabex.newhomemall.R;
import com.xg.xroot.widget.NoScrollListView;

public class VipCenterActivity_ViewBinding implements Unbinder {
    private VipCenterActivity target;

    @UiThread
    public VipCenterActivity_ViewBinding(VipCenterActivity target) {
        // Searches from the decor view, so the activity's content must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipCenterActivity_ViewBinding(VipCenterActivity target, View source) {
        this.target = target;

        target.mLevelRv = Utils.findRequiredViewAsType(source, R.id.ay_vip_level_rv, "field 'mLevelRv'", RecyclerView.class);
        target.mTotalPrice = Utils.findRequiredViewAsType(source, R.id.ay_vip_total_price, "field 'mTotalPrice'", TextView.class);
        target.mMyLevel = Utils.findRequiredViewAsType(source, R.id.ay_vip_my_level, "field 'mMyLevel'", TextView.class);
        target.mContentOne = Utils.findRequiredViewAsType(source, R.id.ay_vip_content_one, "field 'mContentOne'", TextView.class);
        target.mContentTwo = Utils.findRequiredViewAsType(source, R.id.ay_vip_content_two, "field 'mContentTwo'", TextView.class);
        target.mSpecLv = Utils.findRequiredViewAsType(source, R.id.ay_vip_spec_lv, "field 'mSpecLv'", NoScrollListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VipCenterActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLevelRv = null;
        target.mTotalPrice = null;
        target.mMyLevel = null;
        target.mContentOne = null;
        target.mContentTwo = null;
        target.mSpecLv = null;
    }
}
