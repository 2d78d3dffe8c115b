/*
 * Shows one decoration company's profile with a paged grid of its cases, using a pull-to-refresh
 * layout for both reload and load-more. The company id comes from the "cId" extra. A refresh asks
 * the presenter for page 1 and a load-more asks for the next page, 10 items each, and getInfoSuc
 * branches on an isLoadMore flag to replace or append. A first-page result also fills the header
 * and stores the phone number used by the dial button. Tapping a case opens that case's memo in
 * the web screen.
 */
package com.rallabex.newhomemall.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.adapter.CompanyCaseAdapter;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.CompanyDetailBean;
import com.rallabex.newhomemall.mvp.contract.CompanyHomeContract;
import com.rallabex.newhomemall.mvp.presenter.CompanyHomePresenter;
import com.rallabex.newhomemall.utils.MyGlideUtils;
import com.xg.xroot.utils.ToastUtil;
import com.xg.xroot.widget.EtcImageView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * @Class CompanyHomeActivity 装饰公司主页
 */
public class CompanyHomeActivity extends BaseMvpActivity<CompanyHomePresenter> implements CompanyHomeContract.View {
    @BindView(R.id.ay_company_shop_iv)
    EtcImageView mShopIv;
    @BindView(R.id.ay_company_shop_name)
    TextView mShopName;
    @BindView(R.id.ay_company_shop_type)
    TextView mShopType;
    @BindView(R.id.ay_company_address_tv)
    TextView mAddressTv;
    @BindView(R.id.ay_company_address_tips)
    TextView mAddressTips;
    @BindView(R.id.ay_company_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    @BindView(R.id.ay_company_case_gv)
    GridView mCaseGv;

    private String companyId;
    private List<CompanyDetailBean.ListBean> listBeans;
    private CompanyCaseAdapter caseAdapter;
    /**
     * Page number of the last request: getOnePage resets it to 1, getMorePage increments it before
     * asking, and getInfoFail steps back after a failed load-more.
     */
    private int mPage = 1;
    private String companyPhone;

    @Override
    protected int loadLayout() {
        return R.layout.activity_company_home;
    }

    @Override
    protected void init() {
        super.init();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras companyId stays null; with extras that lack the key it is an empty
            // string. Either value is passed to getList unchanged.
            companyId = bundle.getString("cId", "");
        }
        initTitle("装饰公司详情");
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
     * Example: after pages 1 to 3 have loaded, a pull-to-refresh sets mPage back to 1 and requests
     * 10 items of page 1 without the load-more flag.
     */
    private void getOnePage() {
        mPage = 1;
        mPresenter.getList(10, mPage, companyId, false, mContext);
    }

    private void getMorePage() {
        mPage++;
        mPresenter.getList(10, mPage, companyId, true, mContext);
    }

    @Override
    public void getInfoSuc(CompanyDetailBean companyDetailBean, boolean isLoadMore) {
        // Load-more appends to listBeans, starting a new list when the first page set none. An
        // empty page switches to the no-more-data state.
        if (isLoadMore) {
            mRefreshRl.finishLoadMore(true);
            if (companyDetailBean.getList() != null && companyDetailBean.getList().size() > 0) {
                if (listBeans == null) {
                    listBeans = new ArrayList<>();
                }
                listBeans.addAll(companyDetailBean.getList());
                initList(listBeans);
            } else {
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        } else {
            mRefreshRl.finishRefresh(true);
            // Clears any no-more-data state left by an earlier load-more, so loading more works
            // again after a refresh.
            mRefreshRl.setNoMoreData(false);
            MyGlideUtils.glide(companyDetailBean.getOrnamemt_logo(), mShopIv);
            mShopName.setText(companyDetailBean.getOrnament_name());
            mShopType.setText(companyDetailBean.getOrnament_scope());
            mAddressTv.setText(companyDetailBean.getOrnament_adr());
            mAddressTips.setText(companyDetailBean.getDetailaddress());
            companyPhone = companyDetailBean.getOrnament_tel();
            // The first page replaces the list outright, so cases from later pages are dropped and
            // paging restarts from this list.
            listBeans = companyDetailBean.getList();
            initList(listBeans);
        }
    }

    @Override
    public void getInfoFail(int code, String message) {
        mRefreshRl.finishRefresh(true);
        mRefreshRl.finishLoadMore(true);
        // A failed load-more leaves mPage on the page it asked for; step back so a retry asks again.
        if (mPage > 1) {
            mPage--;
        }
        ToastUtil.toastSystemInfo(message);
    }

    @OnClick({R.id.ay_company_phone_ll})
    public void onViewClicked() {
        // A missing or empty phone number, such as before the first page arrives, only shows a
        // toast.
        if (TextUtils.isEmpty(companyPhone)) {
            ToastUtil.toastSystemInfo("获取电话错误");
        } else {
            // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call
            // to the user.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + companyPhone)));
        }
    }

    /**
     * Load-more passes the same listBeans object after addAll, so notifyChanged receives the grown
     * list. The click listener reads listBeans at tap time.
     */
    private void initList(List<CompanyDetailBean.ListBean> list) {
        if (caseAdapter == null) {
            caseAdapter = new CompanyCaseAdapter(list);
            mCaseGv.setAdapter(caseAdapter);
        } else {
            caseAdapter.notifyChanged(list);
        }
        mCaseGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "2");
                bundle.putString("showUrl", listBeans.get(position).getMemo());
                startAnimActivity(ShowWebActivity.class, bundle);
            }
        });
    }

    @Override
    protected CompanyHomePresenter setPresenter() {
        return new CompanyHomePresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }
}
