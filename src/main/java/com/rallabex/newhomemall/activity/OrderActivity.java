/*
 * Shows the user's orders as five ViewPager pages, one OrderFragment per status title, with a tab
 * strip kept in step with the pages. initFragment fills the fragment list that the pager adapter
 * reads. init reads an optional "type" extra and selects that page. A tab tap moves the pager and
 * a swipe moves the tab. Each listener first compares the current index, so a change made by one
 * does not set the same index again through the other.
 */
package com.rallabex.newhomemall.activity;

import android.os.Bundle;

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
import com.rallabex.newhomemall.fragment.OrderFragment;

import java.util.ArrayList;

public class OrderActivity extends BaseActivity {

    @BindView(R.id.ay_order_tab_tl)
    CommonTabLayout mTabTl;
    @BindView(R.id.ay_order_pager_vp)
    ViewPager mPagerVp;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> fragments;
    /**
     * Title order must match the fragment order built in initFragment. Its length also sets the
     * tab count and the offscreen page limit.
     */
    protected String[] mTitles = {"全部", "待付款", "待发货", "待收货", "待评价"};
    /**
     * Stays 0 when no extras arrive, so the first page is shown by default.
     */
    private int orderShow;

    @Override
    protected int loadLayout() {
        initFragment();
        return R.layout.activity_order;
    }

    @Override
    protected void init() {
        super.init();
        initTitle("我的订单");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing "type" key also yields 0, the first tab.
            orderShow = bundle.getInt("type", 0);
        }
        initView();
        setIndex(orderShow);
    }

    /**
     * 跳转
     */
    private void setIndex(int index) {
        // Only 0 to 4 match a case. Any other value selects nothing, so the tab and pager keep
        // whatever page they start on. For example, type 2 shows the third page.
        switch (index) {
            case 0:
                showIndex(0);
                break;
            case 1:
                showIndex(1);
                break;
            case 2:
                showIndex(2);
                break;
            case 3:
                showIndex(3);
                break;
            case 4:
                showIndex(4);
                break;
        }
    }

    private void showIndex(int index) {
        // Both widgets are set directly here. The listeners then see matching indices and make no
        // further change.
        mTabTl.setCurrentTab(index);
        mPagerVp.setCurrentItem(index);

    }

    /**
     * Reads the activity's fragments list and titles, so initFragment must have run before the
     * pager first asks for its count.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position runs 0 to 4, matching the newInstance argument used when that fragment was
            // created.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Relies on mTitles having at least as many entries as fragments, or this index goes
            // out of range.
            return mTitles[position];
        }
    }

    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(OrderFragment.newInstance(0));
        fragments.add(OrderFragment.newInstance(1));
        fragments.add(OrderFragment.newInstance(2));
        fragments.add(OrderFragment.newInstance(3));
        fragments.add(OrderFragment.newInstance(4));
    }

    private void initView() {
        mPagerVp.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        for (int i = 0; i < mTitles.length; i++) {
            // The loop variable is copied into a final local so each anonymous tab entry keeps its
            // own index.
            final int finalI = i;
            mTabEntities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return mTitles[finalI];
                }

                @Override
                public int getTabSelectedIcon() {
                    // No icon resource id is supplied for either state, only the title.
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
        // Tabs are built from the same mTitles array, so tab i and page i refer to the same order
        // status.
        mTabTl.setTabData(mTabEntities);
        mTabTl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The check skips setCurrentItem when the pager is already on the tapped tab's
                // page.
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
                // Mirrors the tab listener so a swipe updates the highlighted tab only when it
                // differs.
                if (mTabTl.getCurrentTab() != position) {
                    mTabTl.setCurrentTab(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A limit equal to the page count keeps all five fragments alive once created instead of
        // dropping distant ones while swiping.
        mPagerVp.setOffscreenPageLimit(mTitles.length);
    }
}
