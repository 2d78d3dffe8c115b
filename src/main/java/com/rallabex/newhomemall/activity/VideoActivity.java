/*
 * Screen that only sets the activity_video_test layout and runs the base init, with no logic of
 * its own.
 */
package com.rallabex.newhomemall.activity;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.base.BaseActivity;

public class VideoActivity extends BaseActivity {

    @Override
    protected int loadLayout() {
        return R.layout.activity_video_test;
    }

    @Override
    protected void init() {
        super.init();
    }
}
