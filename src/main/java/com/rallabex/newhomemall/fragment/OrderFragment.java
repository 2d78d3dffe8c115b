/*
 * Shows one category of the user's orders in a pull-to-refresh list that pages through results
 * from OrderPresenter. Refreshes, visibility changes, order events and every successful order
 * action all call getOnePage(), which resets to page 1. Load-more asks for the page after mPage,
 * and getOrderListSuc either replaces the list or appends to it. Row buttons open the detail,
 * payment or review screens, or confirm a cancel, receipt or delete in a dialog that calls the
 * presenter. init() must run before any load, since it reads the type argument and wraps the
 * refresh layout.
 */
package com.rallabex.newhomemall.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.activity.EvaActivity;
import com.rallabex.newhomemall.activity.OrderDetailActivity;
import com.rallabex.newhomemall.adapter.OrderAdapter;
import com.rallabex.newhomemall.base.BaseMvpLazyFragment;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.OrderBean;
import com.rallabex.newhomemall.event.EvaSucEvent;
import com.rallabex.newhomemall.event.GetGoodsEvent;
import com.rallabex.newhomemall.event.PaySucEvent;
import com.rallabex.newhomemall.event.PullOrderEvent;
import com.rallabex.newhomemall.event.RefreshMsgNumEvent;
import com.rallabex.newhomemall.mvp.contract.OrderContract;
import com.rallabex.newhomemall.mvp.presenter.OrderPresenter;
import com.rallabex.newhomemall.wxapi.WXPayEntryActivity;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.NormalDialog;
import com.xg.xroot.loading.LoadingLayout;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 订单界面
 */
public class OrderFragment extends BaseMvpLazyFragment<OrderPresenter> implements OrderContract.View {
    /**
     * Both views are filled by OrderFragment_ViewBinding, so they are null before binding and
     * after unbinding.
     */
    @BindView(R.id.ft_order_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    @BindView(R.id.ft_order_list_lv)
    ListView mListLv;

    /**
     * Created on the first result and reused after that, so later results only swap its data.
     */
    private OrderAdapter orderAdapter;
    /**
     * Holds the current rows. A refresh result, which may be null, replaces it, and a load-more
     * result is appended to it.
     */
    private List<OrderBean> orderBeans;

    /**
     * The last page received. Every refresh sets it to 1, and each load-more success raises it by
     * 1.
     */
    private int mPage;

    /**
     * The order category from the "type" argument, sent unchanged with every list request. It
     * stays 0 if no arguments were set.
     */
    private int type;

    /**
     * Puts type in the fragment arguments so that it survives recreation. For example,
     * newInstance(2) makes every myOrder call from this fragment send type 2.
     */
    public static Fragment newInstance(int type) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Wraps mRefreshRl so the screen can switch between content and empty views. Only refresh
     * results change what it shows.
     */
    private LoadingLayout mLoading;

    @Override
    protected void init() {
        super.init();
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        // The wrapper must exist before any result arrives, because getOrderListSuc calls
        // showContent or showEmpty on it.
        mLoading = LoadingLayout.wrap(mRefreshRl);
        mLoading.setRetryText("重新加载");
        // Pull-down always reloads from page 1, and pull-up asks for the next page. The spinners
        // are stopped in getOrderListSuc or getListFail.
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
     * 下单成功
     */
    @Subscribe
    public void onEventMainThread(PullOrderEvent event) {
        // Posts RefreshMsgNumEvent first so that count badges elsewhere can update, then reloads
        // page 1. The pay and review handlers below do the same.
        EventBus.getDefault().post(new RefreshMsgNumEvent());
        getOnePage();
    }

    /**
     * 支付成功
     */
    @Subscribe
    public void onEventMainThread(PaySucEvent event) {
        EventBus.getDefault().post(new RefreshMsgNumEvent());
        getOnePage();
    }

    /**
     * 评价成功
     */
    @Subscribe
    public void onEventMainThread(EvaSucEvent event) {
        EventBus.getDefault().post(new RefreshMsgNumEvent());
        getOnePage();
    }

    /**
     * Only logs; the list is loaded from onFragmentVisibleChange instead.
     */
    @Override
    protected void onFragmentFirstVisible() {
        LogCat.e("====第一次显示===========");
    }

    /**
     * Reloads page 1 each time the fragment becomes visible, so returning to it shows fresh data
     * and drops rows added by load-more.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible) {
            LogCat.e("======可见=========");
            getOnePage();
        } else {
            LogCat.e("======不可见=========");
        }
    }

    /**
     * 获取第一页
     */
    private void getOnePage() {
        mPage = 1;
        // Passing false marks this as a refresh, so getOrderListSuc replaces the list rather than
        // appending to it.
        mPresenter.myOrder(phone, sign, 10, mPage, type, false, mContext);
    }

    /**
     * 获取更多
     */
    private void getMorePage() {
        // The next page is requested and the page number is advanced only when it succeeds.
        // Example: after page 1, the next load-more asks for page 2.
        mPresenter.myOrder(phone, sign, 10, mPage + 1, type, true, mContext);
    }

    @Override
    public void getOrderListSuc(List<OrderBean> result, boolean isLoadMore) {
        // Example: 10 rows are shown with mPage 1 and a page of 4 arrives, so orderBeans grows to
        // 14 and mPage becomes 2. An empty or null page stops further load-more through
        // finishLoadMoreWithNoMoreData.
        if (isLoadMore) {
            mRefreshRl.finishLoadMore(true);
            mPage += 1;
            if (result != null && result.size() > 0) {
                if (orderBeans == null) {
                    orderBeans = new ArrayList<>();
                }
                orderBeans.addAll(result);
                initList(orderBeans);
            } else {
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        } else {
            mRefreshRl.finishRefresh(true);
            // Clearing the no-more-data flag lets load-more work again after an earlier page came
            // back empty.
            mRefreshRl.setNoMoreData(false);
            // The result list itself becomes orderBeans. A null result leaves orderBeans null and
            // shows the empty view, and the next load-more then starts a new list.
            orderBeans = result;
            initList(orderBeans);
            if (orderBeans != null && orderBeans.size() > 0) {
                mLoading.showContent();
            } else {
                mLoading.showEmpty();
            }
        }
    }

    /**
     * Reloads page 1 so the cancelled order shows its new state; delOrderSuc does the same after a
     * delete.
     */
    @Override
    public void cancelOrderSuc(BaseBean result) {
        getOnePage();
    }

    @Override
    public void delOrderSuc(BaseBean result) {
        getOnePage();
    }

    @Override
    public void getSuc(BaseBean result) {
        // Posts GetGoodsEvent before reloading so other subscribers learn that a receipt was
        // confirmed.
        EventBus.getDefault().post(new GetGoodsEvent());
        getOnePage();
    }

    /**
     * Shows the message and stops both spinners, because it cannot tell a failed refresh from a
     * failed load-more. mPage is unchanged, so retrying load-more asks for the same page.
     */
    @Override
    public void getListFail(int code, String msg) {
        ToastUtil.toastSystemInfo(msg);
        mRefreshRl.finishRefresh(true);
        mRefreshRl.finishLoadMore(true);
    }

    /**
     * 初始化列表
     */
    private void initList(final List<OrderBean> list) {
        // The adapter is set on the ListView only once; later calls hand it the new list through
        // notifyChanged.
        if (orderAdapter == null) {
            orderAdapter = new OrderAdapter(list);
            mListLv.setAdapter(orderAdapter);
        } else {
            orderAdapter.notifyChanged(list);
        }
        // The listener is replaced on every call, and each callback receives the order id of the
        // tapped row.
        orderAdapter.setOnOrderTypeListener(new OrderAdapter.OrderTypeListen() {
            @Override
            public void onOrderDetailCheck(View view, int index, String id) {
                Bundle bundle = new Bundle();
                bundle.putString("bid", id);
                startAnimActivity(OrderDetailActivity.class, bundle);
            }

            @Override
            public void onPayCheck(View view, int index, String id) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", id);
                startAnimActivity(WXPayEntryActivity.class, bundle);
            }

            @Override
            public void onCancelCheck(View view, int index, String id) {
                // The codes 1, 2 and 3 chosen by these callbacks select cancel, confirm receipt
                // and delete in showDialog's onConfirm.
                showDialog(1, "确认取消订单？", id);
            }

            @Override
            public void onDelCheck(View view, int index, String id) {
                showDialog(3, "确认删除订单？", id);
            }

            @Override
            public void onConfirmCheck(View view, int index, String id) {
                showDialog(2, "确认已经收货？", id);
            }

            @Override
            public void onEvaCheck(View view, int index, String id) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", id);
                startAnimActivity(EvaActivity.class, bundle);
            }
        });
    }

    /**
     * 弹出提示框
     */
    private void showDialog(final int type, String content, final String id) {
        // The type parameter, not the field of the same name, picks the action. It and id are
        // final because the anonymous click handler reads them.
        NormalDialog.newInstance("提示",
                content,
                null,
                null)
                .setOnNormalClick(new NormalDialog.NormalClick() {
                    @Override
                    public void onCancel(View inflate, BaseNiceDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onConfirm(View inflate, BaseNiceDialog dialog) {
                        // A code other than 1, 2 or 3 calls nothing and only dismisses the dialog.
                        // The presenter's result for each action arrives in cancelOrderSuc, getSuc
                        // or delOrderSuc.
                        switch (type) {
                            case 1:
                                mPresenter.cancelOrder(phone, sign, id, mContext);
                                break;
                            case 2:
                                mPresenter.confirmGet(phone, sign, id, mContext);
                                break;
                            case 3:
                                mPresenter.delOrder(phone, sign, id, mContext);
                                break;
                        }
                        dialog.dismiss();
                    }
                })
                .setMargin(30)
                .setOutCancel(false)
                .show(getChildFragmentManager());
    }

    @Override
    protected OrderPresenter setPresenter() {
        return new OrderPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    protected int loadLayout() {
        return R.layout.fragment_order;
    }

}
