/*
 * Shows a paged list of MyIdentityBean entries below two values taken from the bean, filtered by
 * three tab views. init wraps the refresh layout in a LoadingLayout and loads page 1.
 * Pull-to-refresh reloads page 1, and load-more raises mPage and requests that page. The loadMore
 * flag echoed back to getListSuc decides between replacing and appending. Tapping a tab stores
 * flag as 0, 1 or -1, recolours the tabs and reloads page 1 with the new flag. mPage, flag and
 * listBeans are shared between the request methods and the callbacks.
 */
package com.rallabex.newhomemall.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.adapter.IdentityAdapter;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.MyIdentityBean;
import com.rallabex.newhomemall.mvp.contract.MyIdentityContract;
import com.rallabex.newhomemall.mvp.presenter.MyIdentityPresenter;
import com.xg.xroot.loading.LoadingLayout;
import com.xg.xroot.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MyIdentityActivity extends BaseMvpActivity<MyIdentityPresenter> implements MyIdentityContract.View {
    @BindView(R.id.ay_my_top_ll)
    RelativeLayout mTopLl;

    @BindView(R.id.ay_my_use_identity)
    TextView mUseIdentity;
    @BindView(R.id.ay_my_normal_identity)
    TextView mNormalIdentity;
    @BindView(R.id.ay_my_normal_ll)
    LinearLayout mNormalLl;
    @BindView(R.id.ay_my_all_tv)
    TextView mAllTv;
    @BindView(R.id.ay_my_in_tv)
    TextView mInTv;
    @BindView(R.id.ay_my_out_tv)
    TextView mOutTv;
    @BindView(R.id.ay_my_list_lv)
    ListView mListLv;
    @BindView(R.id.ay_my_refresh_rl)
    SmartRefreshLayout mRefreshRl;

    private LoadingLayout mLoading;

    private IdentityAdapter adapter;
    private List<MyIdentityBean.ListBean> listBeans;

    /**
     * Sent with every request. It starts at 0, the same value the all tab sets, so the first load
     * and that tab ask for the same filter.
     */
    private int flag;
    /**
     * Page number of the most recent request. getMorePage raises it before sending, and
     * getListFail lowers it again when a request beyond page 1 fails.
     */
    private int mPage = 1;

    @Override
    protected void initImmersionBar(int color) {
        // The color argument is not used here. The top layout is passed to setFullScreen instead.
        setFullScreen(mTopLl);
    }

    @Override
    protected void initStatusBar(boolean fullScreen) {
        // Whatever value the caller passes, the base setup runs with false.
        super.initStatusBar(false);
    }

    @Override
    protected void init() {
        super.init();
        // Wrapped before the first request, so getListSuc can switch it between content and empty
        // states.
        mLoading = LoadingLayout.wrap(mRefreshRl);

        getOnePage();

        mRefreshRl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getOnePage();
            }
        });

        mRefreshRl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getMorePage();
            }
        });
    }

    private void getOnePage() {
        mPage = 1;
        // Page size is fixed at 10, and loadMore false makes getListSuc replace the list and both
        // values.
        mPresenter.getMyIdentity(phone, sign, flag, 10, mPage, false, mContext);
    }

    private void getMorePage() {
        // Example: after page 1, a load-more sets mPage to 2 and requests page 2. If that fails,
        // getListFail steps back to 1, so the next load-more asks for page 2 again.
        mPage++;
        mPresenter.getMyIdentity(phone, sign, flag, 10, mPage, true, mContext);
    }

    @Override
    public void getListSuc(MyIdentityBean bean, boolean loadMore) {
        if (loadMore) {
            mRefreshRl.finishLoadMore(true);
            if (bean.getList() != null && bean.getList().size() > 0) {
                // listBeans is null when the last refresh returned no list, so a new list is made
                // before appending.
                if (listBeans == null) {
                    listBeans = new ArrayList<>();
                }
                listBeans.addAll(bean.getList());
                initList(listBeans);
            } else {
                // An empty or null page switches the footer to no-more-data until the next refresh
                // calls setNoMoreData(false).
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        } else {
            mRefreshRl.finishRefresh(true);
            // Re-enables load-more after an earlier page reported no more data.
            mRefreshRl.setNoMoreData(false);

            // The refresh adopts the bean's own list, which later load-mores append to.
            listBeans = bean.getList();
            mUseIdentity.setText(bean.getJifen());
            mNormalIdentity.setText(bean.getJifen_freezed());
            initList(listBeans);

            // The empty state is decided only on refresh, so an empty load-more keeps the current
            // content visible.
            if (listBeans != null && listBeans.size() > 0) {
                mLoading.showContent();
            } else {
                mLoading.showEmpty();
            }
        }
    }

    @Override
    public void getListFail(int code, String message) {
        // Both finish calls run because the callback does not say which kind of request failed.
        mRefreshRl.finishLoadMore(true);
        mRefreshRl.finishRefresh(true);
        // A failed load-more leaves mPage past the last loaded page, so step it back for the retry.
        if (mPage > 1) {
            mPage--;
        }
        ToastUtil.toastSystemInfo(message);
    }

    @OnClick({R.id.ay_my_all_tv, R.id.ay_my_in_tv, R.id.ay_my_out_tv})
    public void onViewClicked(View view) {
        // The all, in and out views set flag to 0, 1 and -1 respectively.
        switch (view.getId()) {
            case R.id.ay_my_all_tv:
                flag = 0;
                setTextShow(flag);
                break;
            case R.id.ay_my_in_tv:
                flag = 1;
                setTextShow(flag);
                break;
            case R.id.ay_my_out_tv:
                flag = -1;
                setTextShow(flag);
                break;
        }
    }

    private void setTextShow(int flag) {
        // Only the view whose value matches flag gets main_color; the other two get main_text.
        mAllTv.setTextColor(getResources().getColor(flag == 0 ? R.color.main_color : R.color.main_text));
        mInTv.setTextColor(getResources().getColor(flag == 1 ? R.color.main_color : R.color.main_text));
        mOutTv.setTextColor(getResources().getColor(flag == -1 ? R.color.main_color : R.color.main_text));

        // Every tab tap reloads from page 1 with the new flag, even a tap on the tab already
        // selected.
        getOnePage();
    }

    private void initList(List<MyIdentityBean.ListBean> beans) {
        // The adapter is created once. Later refreshes and appends pass the current list to
        // notifyChanged.
        if (adapter == null) {
            adapter = new IdentityAdapter(beans);
            mListLv.setAdapter(adapter);
        } else {
            adapter.notifyChanged(beans);
        }
    }

    @Override
    protected MyIdentityPresenter setPresenter() {
        return new MyIdentityPresenter();
    }

    @Override
    public void checkDisposable(Disposable subscription) {
        addDisposable(subscription);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_my_identity;
    }

}
