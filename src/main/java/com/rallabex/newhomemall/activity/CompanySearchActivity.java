/*
 * Searches companies in the user's city by keyword and shows them in a paged list with
 * pull-to-refresh and load-more. Submitting from the search field stores the keyword and requests
 * page 1. Refresh also reloads page 1, and load-more advances mPage first. The presenter answers
 * through getListSuc, whose isLoadMore flag says whether to append to or replace listBeans, or
 * through getListFail. mPage, keyword and listBeans are shared between the requests and these
 * callbacks.
 */
package com.rallabex.newhomemall.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.adapter.CompanyAdapter;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.CompanyListBean;
import com.rallabex.newhomemall.mvp.contract.CompanySearchContract;
import com.rallabex.newhomemall.mvp.presenter.CompanySearchPresenter;
import com.rallabex.newhomemall.utils.TokenUtil;
import com.xg.xroot.loading.LoadingLayout;
import com.xg.xroot.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CompanySearchActivity extends BaseMvpActivity<CompanySearchPresenter> implements CompanySearchContract.View {
    @BindView(R.id.ay_company_master_bar)
    LinearLayout mMasterBar;
    @BindView(R.id.ay_company_search_et)
    EditText mSearchEt;
    @BindView(R.id.ay_company_list_lv)
    ListView mListLv;
    @BindView(R.id.ay_company_refresh_rl)
    SmartRefreshLayout mRefreshRl;


    /**
     * One-based number of the last requested page; load-more raises it before the request and a
     * failure lowers it again.
     */
    private int mPage = 1;
    private String cityCode;
    /**
     * Set only when a search is submitted with non-empty text, so a pull-to-refresh before any
     * search sends a null keyword.
     */
    private String keyword;
    /**
     * Rows shown so far: replaced by a refresh result and extended by each non-empty load-more
     * result.
     */
    private List<CompanyListBean> listBeans;
    private CompanyAdapter companyAdapter;
    private LoadingLayout mLoading;

    @Override
    protected void init() {
        super.init();
        setMasterTop(R.id.ay_company_master_bar);
        // mLoading switches the wrapped refresh area between the list and the empty state in
        // getListSuc.
        mLoading = LoadingLayout.wrap(mRefreshRl);
        // Read once here, so every request from this screen uses the city code current at
        // start-up.
        cityCode = TokenUtil.getCityCode();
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
        mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Reads the live field text; an empty field only toasts and keeps the previous
                // keyword and results.
                if (getKeyword().isEmpty()) {
                    ToastUtil.toastSystemInfo("请输入关键词");
                } else {
                    keyword = getKeyword();
                    getOnePage();
                }
                // Returning false leaves the editor action unconsumed, so its default handling
                // still runs.
                return false;
            }
        });
    }

    /**
     * Page size is fixed at 10; false tells the callback to replace the list.
     */
    private void getOnePage() {
        mPage = 1;
        mPresenter.getList(10, mPage, keyword, cityCode
                , false, mContext);
    }

    /**
     * Increments before asking: from page 1 this requests page 2, and true tells the callback to
     * append.
     */
    private void getMorePage() {
        mPage++;
        mPresenter.getList(10, mPage, keyword, cityCode
                , true, mContext);
    }

    @Override
    protected int loadLayout() {
        return R.layout.activity_company_search;
    }

    @Override
    public void getListSuc(List<CompanyListBean> cookBeans, boolean isLoadMore) {
        if (isLoadMore) {
            mRefreshRl.finishLoadMore(true);
            // A null or empty page ends paging; otherwise the new rows are appended and the whole
            // list is handed to the adapter again.
            if (cookBeans != null && cookBeans.size() > 0) {
                if (listBeans == null) {
                    listBeans = new ArrayList<>();
                }
                listBeans.addAll(cookBeans);
                initList(listBeans);
            } else {
                // Disables further load-more until a successful refresh re-enables it.
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        } else {
            mRefreshRl.finishRefresh(true);
            // Re-enables load-more that an earlier end-of-results may have turned off.
            mRefreshRl.setNoMoreData(false);
            listBeans = cookBeans;
            initList(listBeans);
            // Null and empty results both show the empty state; anything else shows the list.
            if (listBeans != null && listBeans.size() > 0) {
                mLoading.showContent();
            }else{
                mLoading.showEmpty();
            }
        }
    }

    @Override
    public void getListFail(int code, String msg) {
        // Both are finished because the failure callback does not say whether a refresh or a
        // load-more failed.
        mRefreshRl.finishLoadMore(true);
        mRefreshRl.finishRefresh(true);
        // Rolls back a failed load-more: a failed request for page 3 returns mPage to 2, so the
        // next load-more asks for 3 again. A refresh has already set 1, so it is left alone.
        if (mPage > 1) {
            mPage--;
        }
        ToastUtil.toastSystemInfo(msg);
    }

    @Override
    public String getKeyword() {
        return kingText(mSearchEt);
    }

    /**
     * Creates the adapter on the first call and afterwards passes the list to notifyChanged. The
     * click listener is set again on every call.
     */
    private void initList(List<CompanyListBean> list){
        if (companyAdapter == null) {
            companyAdapter = new CompanyAdapter(list);
            mListLv.setAdapter(companyAdapter);
        } else {
            companyAdapter.notifyChanged(list);
        }

        companyAdapter.setCompanyListener(new CompanyAdapter.OnCompanyListener() {
            @Override
            public void onOutClick(View view, int position, String id) {
                Bundle bundle = new Bundle();
                // The company id is passed to CompanyHomeActivity under the key "cId".
                bundle.putString("cId",id);
                startAnimActivity(CompanyHomeActivity.class,bundle);
            }
        });
    }

    @Override
    protected CompanySearchPresenter setPresenter() {
        return new CompanySearchPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }
}
