/*
 * Shows a paged list of videos, ten per page, with pull-to-refresh and load-more, and hooks the
 * video player's static controls into the activity lifecycle. Results come back from the presenter
 * through getHotVideoSuc or getHotVideoFail. A refresh replaces the stored list and a load-more
 * appends to it, with one adapter created on the first data and reused after that. Back presses,
 * pausing and list scrolling are passed to the player so that leaving fullscreen, pausing and
 * releasing off-screen videos happen at the right time.
 */
package com.rallabex.newhomemall.activity;

import android.hardware.SensorManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.adapter.MoreVideoAdapter;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.HotVideoBean;
import com.rallabex.newhomemall.mvp.contract.MoreVideoContract;
import com.rallabex.newhomemall.mvp.presenter.MoreVideoPresenter;
import com.xg.xroot.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MoreVideoActivity extends BaseMvpActivity<MoreVideoPresenter> implements
  MoreVideoContract.View {

  @BindView(R.id.ay_more_list_lv)
  ListView mListLv;
  @BindView(R.id.ay_more_refresh_rl)
  SmartRefreshLayout mRefreshRl;
  private int mPage = 1;
  private List<HotVideoBean> hotVideoBeans;
  private MoreVideoAdapter videoAdapter;
  SensorManager sensorManager;
  Jzvd.JZAutoFullscreenListener sensorEventListener;

  @Override
  protected void init() {
    super.init();
    initTitle("精彩视频");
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

    sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    sensorEventListener = new Jzvd.JZAutoFullscreenListener();
  }

  private void getOnePage() {
    mPage = 1;
    mPresenter.getHotVideo(10, mPage, false, mContext);
  }

  private void getMorePage() {
    // Advanced before the request, so mPage always names the page most recently asked for.
    mPage++;
    mPresenter.getHotVideo(10, mPage, true, mContext);
  }

  @Override
  public void getHotVideoSuc(List<HotVideoBean> hotVideoBeans, boolean isLoadMore) {
    if (isLoadMore) {//加载更多操作
      mRefreshRl.finishLoadMore(true);
      // A null or empty page ends load-more until the next refresh calls setNoMoreData(false).
      if (hotVideoBeans != null && hotVideoBeans.size() > 0) {
        if (this.hotVideoBeans == null) {
          this.hotVideoBeans = new ArrayList<>();
        }
        this.hotVideoBeans.addAll(hotVideoBeans);
        initVideoList(this.hotVideoBeans);
      } else {
        mRefreshRl.finishLoadMoreWithNoMoreData();
      }
    } else {//刷新操作
      mRefreshRl.finishRefresh(true);
      mRefreshRl.setNoMoreData(false);
      // There is no empty-state handling here, so a null or empty first page goes straight to the
      // adapter.
      this.hotVideoBeans = hotVideoBeans;
      initVideoList(this.hotVideoBeans);
    }
  }

  @Override
  public void getHotVideoFail(int code, String msg) {
    mRefreshRl.finishLoadMore(true);
    mRefreshRl.finishRefresh(true);
    // A failed load more gives its page back so the next pull asks for it again.
    if (mPage > 1) {
      mPage--;
    }
    ToastUtil.toastSystemInfo(msg);
  }

  @Override
  public void onBackPressed() {
    // When the player handles back itself, as when leaving fullscreen, it returns true and the
    // activity stays open.
    if (Jzvd.backPress()) {
      return;
    }
    super.onBackPressed();
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Pauses whatever video is playing when the screen goes into the background.
    Jzvd.goOnPlayOnPause();
  }

  private void initVideoList(List<HotVideoBean> hotVideoBeans) {
    if (videoAdapter == null) {
      videoAdapter = new MoreVideoAdapter(mContext, hotVideoBeans);
      mListLv.setAdapter(videoAdapter);
    } else {
      videoAdapter.notifyChanged(hotVideoBeans);
    }
    // Item listeners are set again on every list update, replacing the earlier ones; the shop
    // click only shows a toast.
    videoAdapter.setItemManageListener(new MoreVideoAdapter.OnShopItemListener() {
      @Override
      public void onDefaultClick(View v, int position, String data) {
        ToastUtil.toastSystemInfo("店铺点击");
      }
    });
    mListLv.setOnScrollListener(new AbsListView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(AbsListView absListView, int i) {
      }

      @Override
      public void onScroll(AbsListView view, int i, int i1, int i2) {
        // Passes the visible range to the player so a playing video that scrolls off screen is
        // released.
        Jzvd.onScrollReleaseAllVideos(view, i, i1, i2);
      }
    });
  }


  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    // The toolbar home button closes the screen, and the event still goes on to the superclass.
    if (id == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected MoreVideoPresenter setPresenter() {
    return new MoreVideoPresenter();
  }

  @Override
  public void checkDisposable(Disposable disposable) {
    addDisposable(disposable);
  }

  @Override
  protected int loadLayout() {
    return R.layout.activity_more_video;
  }
}
