/*
 * Shows a result screen with a fixed title whose one click handler opens MainActivity.
 */
package com.rallabex.newhomemall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.base.BaseActivity;

public class EvaSucActivity extends BaseActivity {
    @BindView(R.id.ay_eva_eva_result)
    TextView mEvaResult;

    @Override
    protected void init() {
        super.init();
        initTitle("评价成功");
    }

    @OnClick({R.id.ay_eva_main_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_eva_main_tv: //去主页
                Bundle bundle = new Bundle();
                // The extras carry isShow set to 0 for MainActivity, so the key and value must
                // match what that screen reads.
                bundle.putInt("isShow", 0);
                startAnimActivity(MainActivity.class, bundle);
                break;
        }
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_eva_suc;
    }
}
