/*
 * Shows a paged list of companies for one city inside a pull-to-refresh layout wrapped by a
 * loading view. The city comes from TokenUtil at init, then from LocationEvent or ChooseCityEvent
 * delivered over EventBus, and a new non-empty city reloads from page one. Requests go through
 * CompanyPresenter, which answers on getListSuc or getListFail. mPage is the shared cursor:
 * getOnePage sets it to 1, getMorePage advances it, and a failure steps it back. Tapping a company
 * opens its home page with the company id in the bundle.
 */
package com.rallabex.newhomemall.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.activity.CityActivity;
import com.rallabex.newhomemall.activity.CompanyHomeActivity;
import com.rallabex.newhomemall.activity.CompanySearchActivity;
import com.rallabex.newhomemall.adapter.CompanyAdapter;
import com.rallabex.newhomemall.base.BaseMvpTopFragment;
import com.rallabex.newhomemall.bean.CompanyListBean;
import com.rallabex.newhomemall.event.ChooseCityEvent;
import com.rallabex.newhomemall.event.LocationEvent;
import com.rallabex.newhomemall.mvp.contract.CompanyContract;
import com.rallabex.newhomemall.mvp.presenter.CompanyPresenter;
import com.rallabex.newhomemall.utils.TokenUtil;
import com.xg.xroot.loading.LoadingLayout;
import com.xg.xroot.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 企业列表
 */
public class CompanyFragment extends BaseMvpTopFragment<CompanyPresenter> implements CompanyContract.View {

    @BindView(R.id.ft_company_address_tv)
    TextView mAddressTv;
    @BindView(R.id.ft_company_search_tv)
    TextView mSearchTv;
    @BindView(R.id.ft_company_top_ll)
    LinearLayout mTopLl;
    @BindView(R.id.ft_company_list_lv)
    ListView mListLv;
    @BindView(R.id.ft_company_refresh_rl)
    SmartRefreshLayout mRefreshRl;

    /**
     * Wraps the refresh layout so it can switch between the list and an empty view; it is created
     * in init and is null until then.
     */
    private LoadingLayout mLoading;
    private String cityCode, currentCity;
    /**
     * Holds every loaded page in order; it is replaced on refresh and appended to on load-more.
     */
    private List<CompanyListBean> listBeans;
    private CompanyAdapter companyAdapter;
    /**
     * Page number of the most recent request, starting at 1.
     */
    private int mPage=1;

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .navigationBarColor(R.color.main_bg)
                .init();
    }

    @Subscribe
    public void onEventMainThread(LocationEvent locationEvent){
        // TextUtils.equals treats two nulls as equal, so repeated fixes for the same city cause no
        // reload; only a changed name goes further.
        if (!TextUtils.equals(locationEvent.getCityName(),currentCity)){
            currentCity = locationEvent.getCityName();
            // An empty name means the location is not resolved yet, so the placeholder is shown
            // and nothing is requested.
            if (!currentCity.isEmpty()) {
                mAddressTv.setText(currentCity);
                cityCode = locationEvent.getCityCode();
                getOnePage();
            } else {
                mAddressTv.setText("定位中");
            }
        }
    }

    @Override
    protected void init() {
        super.init();
        // Lets ImmersionBar offset the top bar by the status-bar height.
        ImmersionBar.setTitleBar(mActivity, mTopLl);
        mLoading = LoadingLayout.wrap(mRefreshRl);
        currentCity = TokenUtil.getCityName();
        if(!currentCity.isEmpty()) {
            mAddressTv.setText(currentCity);
            // With no saved city name, cityCode stays unset, and the first page below is still
            // requested with it.
            cityCode = TokenUtil.getCityCode();
        } else {
            mAddressTv.setText("定位中");
        }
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
    /**
     * A city picked by the user is saved through TokenUtil and always reloads, even when it
     * matches the current one, unlike the location handler.
     */
    @Subscribe
    public void onEventMainThread(ChooseCityEvent chooseCityEvent){
        currentCity = chooseCityEvent.getCityName();
        cityCode = chooseCityEvent.getCityCode();
        TokenUtil.saveCityName(currentCity);
        TokenUtil.saveCityCode(cityCode);
        mAddressTv.setText(currentCity);
        getOnePage();
    }

    private void getOnePage(){
        mPage = 1;
        // The false flag tells getListSuc to replace the list rather than append to it.
        mPresenter.getList(10, mPage, "", cityCode, false, mContext);
    }

    /**
     * The page is advanced before the request; getListFail steps mPage back, so the next
     * load-more asks for the same page again.
     */
    private void getMorePage() {
        mPage+=1;
        mPresenter.getList(10, mPage, "", cityCode, true, mContext);
    }

    @Override
    public void getListSuc(List<CompanyListBean> companyListBeans, boolean isLoadMore) {
        // On the load-more path, a non-empty page is appended and an empty or null page marks the
        // end. For example, after pages 1 and 2 add ten items each, a page 3 that returns nothing
        // leaves the list at 20 and stops load-more until the next refresh.
        if (isLoadMore) {
            mRefreshRl.finishLoadMore(true);
            if (companyListBeans != null && companyListBeans.size() > 0) {
                if (this.listBeans == null) {
                    this.listBeans = new ArrayList<>();
                }
                this.listBeans.addAll(companyListBeans);
                initList(this.listBeans);
            } else {
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        } else {
            mRefreshRl.finishRefresh(true);
            // Clears any end-of-data state left by an earlier load-more, so scrolling can load
            // again after a refresh.
            mRefreshRl.setNoMoreData(false);
            // The presenter's list object is kept as it is, and a later load-more appends into it.
            this.listBeans = companyListBeans;
            initList(this.listBeans);
            // A null or empty first page switches the wrapper to its empty view.
            if (this.listBeans != null && this.listBeans.size() > 0) {
                mLoading.showContent();
            } else {
                mLoading.showEmpty();
            }
        }
    }

    @Override
    public void getListFail(int code, String msg) {
        // Both animations are ended because the callback does not say whether the failed call was
        // a refresh or a load-more.
        mRefreshRl.finishLoadMore(true);
        mRefreshRl.finishRefresh(true);
        // Only a load-more leaves mPage above 1, so this undoes its advance; for example, a failed
        // request for page 3 sets mPage back to 2. A failed refresh keeps it at 1.
        if (mPage > 1) {
            mPage -= 1;
        }
        ToastUtil.toastSystemInfo(msg);
    }

    /**
     * Both ids are wired to this method by CompanyFragment_ViewBinding.
     */
    @OnClick({R.id.ft_company_address_tv, R.id.ft_company_search_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ft_company_address_tv:
                startAnimActivity(CityActivity.class);
                break;
            case R.id.ft_company_search_tv:
                startAnimActivity(CompanySearchActivity.class);
                break;
        }
    }

    private void initList(List<CompanyListBean> companyListBeans) {
        // The adapter is built and attached to the ListView once; later calls hand it the new list
        // through notifyChanged.
        if (companyAdapter == null){
            companyAdapter = new CompanyAdapter(companyListBeans);
            mListLv.setAdapter(companyAdapter);
        } else {
            companyAdapter.notifyChanged(companyListBeans);
        }
        // The listener is set again on every call and sends the tapped company's cId to
        // CompanyHomeActivity under the key cId.
        companyAdapter.setCompanyListener(new CompanyAdapter.OnCompanyListener() {
            @Override
            public void onOutClick(View view, int position, String cId) {
                Bundle bundle = new Bundle();
                bundle.putString("cId", cId);
                startAnimActivity(CompanyHomeActivity.class, bundle);
            }
        });
    }

    @Override
    protected int loadLayout() {
        return R.layout.fragment_company;
    }

    @Override
    protected CompanyPresenter setPresenter() {
        return new CompanyPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }
}
