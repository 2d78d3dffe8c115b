/*
 * Sets the refund-detail title on a fixed layout and binds a status label and a time label for
 * this screen.
 */
package com.rallabex.newhomemall.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.base.BaseActivity;

/**
 *  退款详情页
 */
public class CancelRefundActivity extends BaseActivity {

    @BindView(R.id.ay_cancel_status_tv)
    TextView mStatusTv;
    @BindView(R.id.ay_cancel_time_tv)
    TextView mTimeTv;

    @Override
    protected void init() {
        super.init();
        initTitle("退款详情");
    }


    @Override
    protected int loadLayout() {
        return R.layout.activity_cancel_refund;
    }
}
