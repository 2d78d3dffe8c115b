/*
 * Shows the user's favorites as two pages, goods and shops, in a ViewPager driven by a tab bar.
 * The fragment list is built inside loadLayout. initView then sets a pager adapter over that list,
 * creates one tab per title and keeps tab and page selection in step through a listener on each
 * side. mTitles and fragments share indexes, so index 0 is the goods page in both.
 */
package com.rallabex.newhomemall.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.base.BaseActivity;
import com.rallabex.newhomemall.fragment.GoodsCollectFragment;
import com.rallabex.newhomemall.fragment.ShopCollectFragment;

import java.util.ArrayList;

/**
 * @Class CollectActivity 我的收藏
 */
public class CollectActivity extends BaseActivity {
    @BindView(R.id.ay_collect_tab_tl)
    CommonTabLayout mTabTl;
    @BindView(R.id.ay_collect_pager_vp)
    ViewPager mPagerVp;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    protected String[] mTitles = {"商品", "店铺"};

    private ArrayList<Fragment> fragments;

    @Override
    protected int loadLayout() {
        // fragments must exist before initView sets MyPagerAdapter, which reads that list.
        initFragment();
        return R.layout.activity_collect;
    }

    @Override
    protected void init() {
        super.init();
        initTitle("我的收藏");
        initView();
    }

    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(new GoodsCollectFragment());
        fragments.add(new ShopCollectFragment());
    }

    private void initView() {
        mPagerVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        // finalJ copies the loop index so that each anonymous entry returns its own title.
        for (int j = 0; j < mTitles.length; j++) {
            final int finalJ = j;
            mTabEntities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return mTitles[finalJ];
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
        mTabTl.setTabData(mTabEntities);
        mTabTl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each side moves the other only when the index differs. A tab tap that moves the
                // pager therefore does not bounce back into another setCurrentTab, and the same
                // holds in reverse.
                if (mPagerVp.getCurrentItem() != position) {
                    mPagerVp.setCurrentItem(position);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mPagerVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (mTabTl.getCurrentTab() != position) {
                    mTabTl.setCurrentTab(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A limit equal to the title count, 2, keeps both fragments alive when switching pages.
        mPagerVp.setOffscreenPageLimit(mTitles.length);
    }

    /**
     * Serves the fragments created in initFragment by position. getCount follows the fragment list
     * while titles come from mTitles, so the two must stay the same length.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }
}
