/*
 * The home tab. Its pager's first page is always the recommend page, followed by one
 * TypeGoodsFragment per type the presenter returns, and a tab strip is bound to the pager. init
 * builds the one-page pager and asks the presenter for the types; getRecommendTypeSuc appends the
 * pages and refreshes the adapter and the tabs. The lists fragments and mTitles are read directly
 * by MyPagerAdapter, so they must always grow in step. A NotReadMsgEvent updates the unread badge.
 */
package com.rallabex.newhomemall.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.widget.MsgView;
import com.gyf.barlibrary.ImmersionBar;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.activity.ChatListActivity;
import com.rallabex.newhomemall.activity.SearchActivity;
import com.rallabex.newhomemall.base.BaseMvpTopFragment;
import com.rallabex.newhomemall.bean.RecommendTypeBean;
import com.rallabex.newhomemall.event.NotReadMsgEvent;
import com.rallabex.newhomemall.mvp.contract.IndexContract;
import com.rallabex.newhomemall.mvp.presenter.IndexPresenter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 首页: a search bar, the message entry with the unread count, and a pager of the "推荐" page
 * followed by one TypeGoodsFragment per type the presenter loads.
 */
public class IndexFragment extends BaseMvpTopFragment<IndexPresenter> implements IndexContract.View {

    @BindView(R.id.ft_index_top_ll)
    LinearLayout mTopLl;
    @BindView(R.id.ft_index_tab_tl)
    SlidingTabLayout mTabTl;
    @BindView(R.id.ft_index_pager_vp)
    ViewPager mPagerVp;
    @BindView(R.id.ft_index_msg_mv)
    MsgView mMsgMv;

    /**
     * Pages and titles in the same order; the recommend page is always first.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> mTitles = new ArrayList<>();
    private MyPagerAdapter pagerAdapter;

    @Override
    protected int loadLayout() {
        return R.layout.fragment_index;
    }

    @Override
    protected IndexPresenter setPresenter() {
        return new IndexPresenter();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar
                .with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .navigationBarColor(R.color.main_bg)
                .init();
    }

    @Override
    protected void init() {
        super.init();
        ImmersionBar.setTitleBar(mActivity, mTopLl);
        // Clearing first lets a repeated init start again from the single recommend page instead
        // of appending a second one.
        fragments.clear();
        mTitles.clear();
        fragments.add(RecommendFragment.newInstance(0));
        mTitles.add("推荐");
        // The pages are nested fragments, so the adapter uses this fragment's child fragment
        // manager.
        pagerAdapter = new MyPagerAdapter(getChildFragmentManager());
        mPagerVp.setAdapter(pagerAdapter);
        // The tab strip takes its titles from the pager's adapter, so the adapter is set before
        // setViewPager.
        mTabTl.setViewPager(mPagerVp);
        mPresenter.getRecommendType(mContext);
    }

    @Override
    public void getRecommendTypeSuc(List<RecommendTypeBean> data) {
        // On null the pager keeps only the recommend page.
        if (data == null) {
            return;
        }
        for (RecommendTypeBean bean : data) {
            // TypeGoodsFragment keeps the flag without using it; "3" is the flag its own
            // category links send.
            fragments.add(TypeGoodsFragment.newInstance("3", bean.getAid()));
            mTitles.add(bean.getType_name());
        }
        // The tab strip is notified too, so its titles match the new pages.
        pagerAdapter.notifyDataSetChanged();
        mTabTl.notifyDataSetChanged();
        // Keeps every page alive. With the recommend page and four types the limit is 5, more than
        // the 4 neighbours any page can have, so no page's view is dropped when the user swipes
        // away.
        mPagerVp.setOffscreenPageLimit(fragments.size());
    }

    /**
     * 未读消息数, hidden at 0
     */
    @Subscribe
    public void onEventMainThread(NotReadMsgEvent event) {
        // The text is written on every event, and visibility follows the same count; for example,
        // 3 shows "3".
        mMsgMv.setText(String.valueOf(event.getMsgNum()));
        mMsgMv.setVisibility(event.getMsgNum() > 0 ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.ft_index_search_tv, R.id.ft_index_msg_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ft_index_search_tv:
                startAnimActivity(SearchActivity.class);
                break;
            case R.id.ft_index_msg_rl:
                // Opening the chat list goes through isLoginOk, which receives the start as a
                // callback; search opens directly.
                isLoginOk(() -> startAnimActivity(ChatListActivity.class));
                break;
        }
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Reads the shared list at the position. New pages are only ever appended, so positions
         * already created keep their fragments.
         */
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
            return mTitles.get(position);
        }
    }
}
