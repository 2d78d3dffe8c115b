/*
 * Shows a paged list of groups the user can join, with pull-to-refresh and load-more. convertView
 * loads page 1 and wires the refresh layout. Refresh resets mPage to 1 and replaces infoBeans,
 * while load-more advances mPage and appends to it; both go through getInitInfo with a page size
 * of 10. initGroupList pushes the list into the adapter, whose join tap reports the row position,
 * team id and team name to OnChooseBack and then closes the dialog.
 */
package com.rallabex.newhomemall.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.adapter.DialogGroupListAdapter;
import com.rallabex.newhomemall.bean.GroupInfoBean;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述  参团列表弹出
 */
public class GroupListDialog extends BaseDialog {

    /**
     * 回调
     */
    private OnChooseBack chooseBack;
    public interface OnChooseBack {
        /**
         * Called with the tapped row position and the chosen group's id and name; the dialog
         * dismisses itself right after the call.
         */
        void onChoose(int position,String teamId,String teamName);
    }
    public GroupListDialog setOnChooseBack(OnChooseBack chooseBack) {
        this.chooseBack = chooseBack;
        return this;
    }

    /**
     * 初始化需要的控件
     */
    private SmartRefreshLayout mRefreshRl;
    private ListView mGroupLv;
    /**
     * 分页
     */
    private int mPage=1;
    /**
     * 参团列表适配器
     */
    private DialogGroupListAdapter listAdapter;
    /**
     * Read from the arguments in onCreate; phone, sign and teamId are sent with every list
     * request.
     */
    private String phone,sign,goodsId,teamId;
    /**
     * 数据集合
     */
    private List<GroupInfoBean.ListBean> infoBeans;

    /**
     * 初始化方式，调用此方法传递初始化数据
     * @param phone 用户phone
     * @param sign 用户sign
     * @param goodsId 商品id
     * @param teamId 团id
     * @return
     */
    public static GroupListDialog newInstance(String phone,String sign,String goodsId,String teamId) {
        // Each value is stored under the key that onCreate reads back.
        Bundle bundle = new Bundle();
        GroupListDialog instance = new GroupListDialog();
        bundle.putString("phone", phone);
        bundle.putString("sign", sign);
        bundle.putString("goodsId", goodsId);
        bundle.putString("teamId", teamId);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            phone = arguments.getString("phone");
            sign = arguments.getString("sign");
            goodsId = arguments.getString("goodsId");
            teamId = arguments.getString("teamId");
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_group_list;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        mRefreshRl = holder.getView(R.id.dialog_refresh_rl);
        mGroupLv = holder.getView(R.id.dialog_group_lv);
        /**
         * 关闭事件
         */
        holder.setOnClickListener(R.id.dialog_close_iv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Page 1 is requested directly before the listeners are set, so the first load does not go
        // through the refresh listener.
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
     * 获取第一页数据
     */
    private void getOnePage() {
        //初始化默认页
        mPage = 1;
        //根据接口传递对应的参数
        getInitInfo(phone,sign,teamId,10, mPage,false);
    }

    /**
     * 获取拼团更多数据
     */
    private void getMorePage() {
        // mPage advances before the request, and a failed load-more rolls it back in onFailure.
        // Example: after pages 1 and 2 load, a failed request for page 3 resets mPage to 2, so the
        // next load-more asks for page 3 again.
        mPage+=1;
        //根据接口传递对应的参数
        getInitInfo(phone,sign,teamId,10, mPage,true);
    }

    /**
     * 获取拼团详情列表
     */
    private void getInitInfo(String phone, String sign, String teamId, int pageSize, int page, boolean isLoadMore) {

        RetrofitFactory.getApiService().getGroupDetailList(phone,sign,pageSize,page,teamId)
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<GroupInfoBean>(getContext()) {
                    @Override
                    public void onSuccess(GroupInfoBean groupInfoBean) {
                        // A load-more response appends to the list from the first page, or starts
                        // one when that page set none. An empty page marks the end of the data.
                        if (isLoadMore) {
                            mRefreshRl.finishLoadMore(true);
                            if (groupInfoBean.getList() != null && groupInfoBean.getList().size() > 0) {
                                if (infoBeans == null) {
                                    infoBeans = new ArrayList<>();
                                }
                                infoBeans.addAll(groupInfoBean.getList());
                                initGroupList(infoBeans);
                            }else {
                                mRefreshRl.finishLoadMoreWithNoMoreData();
                            }
                        }else {
                            // A refresh clears the no-more-data state left by an earlier empty
                            // page so that load-more works again, then replaces the list with page
                            // 1 as returned.
                            mRefreshRl.finishRefresh(true);
                            mRefreshRl.setNoMoreData(false);
                            infoBeans = groupInfoBean.getList();
                            initGroupList(infoBeans);
                        }
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // Only load-more is rolled back; page is this request's page number, so
                        // mPage returns to the last page that loaded.
                        if (isLoadMore) {
                            mPage = page - 1;
                            mRefreshRl.finishLoadMore(false);
                        }
                    }
                });
    }

    /**
     * 展示参团列表
     */
    private void initGroupList(List<GroupInfoBean.ListBean> infoBean) {
        // The adapter is made on the first list and updated afterwards; the join listener is set
        // anew each time.
        if (listAdapter == null) {
            listAdapter = new DialogGroupListAdapter(infoBean);
            mGroupLv.setAdapter(listAdapter);
        }else {
            listAdapter.notifyChanged(infoBean);
        }
        /**
         * 加入参团事件处理
         */
        listAdapter.setTeamItemListener(new DialogGroupListAdapter.OnTeamItemListener() {
            @Override
            public void onJoinClick(View view, int firstPos, String teamId, String teamName) {
                // Without a listener the join tap does nothing and the dialog stays open.
                if (chooseBack != null) {
                    chooseBack.onChoose(firstPos,teamId,teamName);
                    dismiss();
                }
            }
        });
    }

}
