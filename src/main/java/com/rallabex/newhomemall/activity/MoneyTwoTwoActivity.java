/*
 * Shows a paged list of earnings records, ten per page, for the kind and member id passed in the
 * launching intent's extras. init reads those extras, requests page one, and hooks pull-to-refresh
 * and load-more to the two page requests. The presenter answers through getListSuc or getListFail
 * with a flag saying whether the request was a load-more. Results either replace the stored list
 * or are appended to it, and one adapter is created on the first data and reused after that.
 */
package com.rallabex.newhomemall.activity;

import android.os.Bundle;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.adapter.MoneyTwoTwoAdapter;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.MoneyTwoTwoBean;
import com.rallabex.newhomemall.mvp.contract.MoneyTwoTwoContract;
import com.rallabex.newhomemall.mvp.presenter.MoneyTwoTwoPresenter;
import com.xg.xroot.loading.LoadingLayout;
import com.xg.xroot.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MoneyTwoTwoActivity extends BaseMvpActivity<MoneyTwoTwoPresenter> implements
  MoneyTwoTwoContract.View {

  @BindView(R.id.ay_money_list_lv)
  ListView mListLv;
  @BindView(R.id.ay_money_refresh_rl)
  SmartRefreshLayout mRefreshRl;
  private int mPage = 1;
  private List<MoneyTwoTwoBean.ListBean> listBeans;
  private MoneyTwoTwoAdapter twoTwoAdapter;
  private int tabNum;
  private String memId;
  private LoadingLayout mLoading;

  @Override
  protected void init() {
    super.init();
    initTitle("收益详情");
    mLoading = LoadingLayout.wrap(mRefreshRl);
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      // Without extras, tabNum stays 0 and memId stays null, not the defaults 1 and empty string
      // used here.
      tabNum = bundle.getInt("kind", 1);
      memId = bundle.getString("memId", "");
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

  private void getOnePage() {
    mPage = 1;
    // The false flag marks a refresh, so getListSuc replaces the list rather than appending to it.
    mPresenter.getList(phone, sign, 10, mPage, tabNum, memId, false, mContext);
  }

  private void getMorePage() {
    // The page is advanced before the request, and getListFail steps it back if this request
    // fails.
    mPage++;
    mPresenter.getList(phone, sign, 10, mPage, tabNum, memId, true, mContext);
  }

  @Override
  public void getListSuc(MoneyTwoTwoBean twoTwoBean, boolean isLoadMore) {
    if (isLoadMore) {//加载更多操作
      mRefreshRl.finishLoadMore(true);
      // A null or empty page means the end was reached, so load-more is switched off until the
      // next refresh calls setNoMoreData(false).
      if (twoTwoBean.getList() != null && twoTwoBean.getList().size() > 0) {
        if (listBeans == null) {
          listBeans = new ArrayList<>();
        }
        listBeans.addAll(twoTwoBean.getList());
        initList(listBeans);
      } else {
        mRefreshRl.finishLoadMoreWithNoMoreData();
      }
    } else {//刷新操作
      mRefreshRl.finishRefresh(true);
      mRefreshRl.setNoMoreData(false);
      // The server's list becomes the stored list, so later load-more pages are appended into that
      // same object.
      listBeans = twoTwoBean.getList();
      initList(listBeans);
      // The loading wrapper shows its empty view for a null or empty first page.
      if (listBeans != null && listBeans.size() > 0) {
        mLoading.showContent();
      } else {
        mLoading.showEmpty();
      }
    }
  }

  private void initList(List<MoneyTwoTwoBean.ListBean> listBeans) {
    if (twoTwoAdapter == null) {
      twoTwoAdapter = new MoneyTwoTwoAdapter(listBeans);
      mListLv.setAdapter(twoTwoAdapter);
    } else {
      twoTwoAdapter.notifyChanged(listBeans);
    }
  }

  @Override
  public void getListFail(int code, String msg) {
    mRefreshRl.finishLoadMore(true);
    mRefreshRl.finishRefresh(true);
    // Example: a failed request for page 3 sets mPage back to 2, so the next load-more asks for 3
    // again; a failed refresh leaves it at 1.
    if (mPage > 1) {
      mPage--;
    }
    ToastUtil.toastSystemInfo(msg);
  }

  @Override
  protected MoneyTwoTwoPresenter setPresenter() {
    return new MoneyTwoTwoPresenter();
  }

  @Override
  public void checkDisposable(Disposable disposable) {
    addDisposable(disposable);
  }

  @Override
  protected int loadLayout() {
    return R.layout.activity_money_two_two;
  }
}
