/*
 * Shows a three-page intro banner built from local drawables and reveals an enter button only on
 * the last page. The button opens MainActivity with an "isShow" flag of 0 and then ends this
 * screen.
 */
package com.rallabex.newhomemall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.BGALocalImageSize;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.base.BaseActivity;

public class GuideActivity extends BaseActivity {
    @BindView(R.id.ay_guide_img_banner)
    BGABanner mImgBanner;
    @BindView(R.id.ay_guide_enter_bt)
    Button mEnterBt;

    @Override
    protected int loadLayout() {
        return R.layout.activity_guide;
    }

    @Override
    protected void init() {
        super.init();
        processLogic();
    }

    private void processLogic() {
        // The four numbers are the size bounds the banner gets when loading the local drawables.
        // The drawables then fill each page with FIT_XY scaling.
        BGALocalImageSize bgaLocalImageSize = new BGALocalImageSize(720, 1280, 320,
                640);
        mImgBanner.setData(bgaLocalImageSize, ImageView.ScaleType.FIT_XY, R.drawable.bg_guide_one,
                R.drawable.bg_guide_two, R.drawable.bg_guide_three);
        mImgBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //滑动中
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                // onPageScrolled fires repeatedly during a drag, and position is the leftmost page
                // in view. For example, dragging from the third page back toward the second makes
                // position 1 and hides the button again.
                if (position == 2) {
                    mEnterBt.setVisibility(View.VISIBLE);
                } else {
                    mEnterBt.setVisibility(View.GONE);
                }
            }

            //页面选中
            @Override
            public void onPageSelected(int position) {

            }

            //滑动状态改变
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.ay_guide_enter_bt)
    public void onViewClicked() {
        // MainActivity receives "isShow" as 0 from this screen. The new screen starts before
        // animFinish is called on this one.
        Bundle bundle = new Bundle();
        bundle.putInt("isShow", 0);
        startAnimActivity(MainActivity.class, bundle);
        animFinish();
    }
}
