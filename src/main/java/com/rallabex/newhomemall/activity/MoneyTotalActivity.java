/*
 * Shows a promotion summary header above a paged member list, with up to three tabs whose
 * selection sets the kind sent to the presenter. init reads userIdentity from the launching
 * Bundle, and putChooseItem turns it into the visible tabs and the starting kind. setChooseShow
 * then highlights the selected tab and loads page 1; this is the route for both the first load and
 * every tab switch. Presenter callbacks fill the header on a refresh, append rows on load-more and
 * close the refresh layout's indicators. Row taps and the detail link open other screens, choosing
 * the target and extras from kind.
 */
package com.rallabex.newhomemall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.adapter.MoneyTotalAdapter;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.MoneyTotalBean;
import com.rallabex.newhomemall.mvp.contract.MoneyTotalContract;
import com.rallabex.newhomemall.mvp.presenter.MoneyTotalPresenter;
import com.xg.xroot.loading.LoadingLayout;
import com.xg.xroot.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 收入总览
 */

public class MoneyTotalActivity  extends BaseMvpActivity<MoneyTotalPresenter> implements MoneyTotalContract.View {

    @BindView(R.id.ay_money_person_total)
    TextView mPersonTotal;
    @BindView(R.id.ay_money_person_num)
    TextView mPersonNum;
    @BindView(R.id.ay_money_money_tv)
    TextView mMoneyTv;
    @BindView(R.id.ay_money_total_money)
    TextView mTotalMoney;
    @BindView(R.id.ay_money_push_iv)
    ImageView mPushIv;
    @BindView(R.id.ay_money_push_tv)
    TextView mPushTv;
    @BindView(R.id.ay_money_push_ll)
    LinearLayout mPushLl;
    @BindView(R.id.ay_money_team_iv)
    ImageView mTeamIv;
    @BindView(R.id.ay_money_team_tv)
    TextView mTeamTv;
    @BindView(R.id.ay_money_team_ll)
    LinearLayout mTeamLl;
    @BindView(R.id.ay_money_class_iv)
    ImageView mClassIv;
    @BindView(R.id.ay_money_class_tv)
    TextView mClassTv;
    @BindView(R.id.ay_money_class_ll)
    LinearLayout mClassLl;
    @BindView(R.id.ay_money_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    @BindView(R.id.ay_money_list_lv)
    ListView mListLv;

    private LoadingLayout mLoading;

    /**
     * Mirrors kind after each selection, so onViewClicked can skip a reload when the already
     * selected tab is tapped again.
     */
    private int teamKind; //selectKind
    /**
     * The kind sent with each list request, also used to route row taps. It stays 0 when
     * userIdentity is not 1, 2 or 3.
     */
    private int kind;
    /**
     * The page last requested. It is raised before a load-more and lowered again if that request
     * fails.
     */
    private int mPage = 1;
    private int userIdentity;

    private List<MoneyTotalBean.ListBean> listBeans;
    private MoneyTotalAdapter totalAdapter;

    private MoneyTotalBean totalBean;

    private Bundle bundle;

    @Override
    protected void init() {
        super.init();
        initTitle("我的推广");

        mLoading = LoadingLayout.wrap(mRefreshRl);

        // With no extras or no such key, userIdentity is 0, which hides both the push tab and the
        // team tab.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            userIdentity  = bundle.getInt("userIdentity", 0);
        }
        // No separate first request is made here, because putChooseItem reaches getOnePage through
        // setChooseShow.
        putChooseItem(userIdentity);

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
     * Maps identity to tabs. Identities 1 and 2 show the push tab and start at kind 1. Identity 3
     * shows the team tab and starts at kind 2. Any other value hides both tabs and leaves kind
     * unchanged. The class tab is shown in every case.
     */
    private void putChooseItem(int type){
        switch (type){
            case 1:
                mPushLl.setVisibility(View.VISIBLE);
                mTeamLl.setVisibility(View.GONE);
                kind = 1;
                break;
            case 2:
                mPushLl.setVisibility(View.VISIBLE);
                mTeamLl.setVisibility(View.GONE);
                kind = 1;
                break;
            case 3:
                mPushLl.setVisibility(View.GONE);
                mTeamLl.setVisibility(View.VISIBLE);
                kind = 2;
                break;
            default:
                mPushLl.setVisibility(View.GONE);
                mTeamLl.setVisibility(View.GONE);
                break;
        }
        mClassLl.setVisibility(View.VISIBLE);

        teamKind = kind;

        setChooseShow(teamKind);
    }

    /**
     * Highlights the tab whose number matches type (1 push, 2 team, 3 class) with its chosen icon
     * and main color, and dims the other tabs. A type of 0 leaves all three dimmed. It ends by
     * requesting page 1, so every call reloads the list.
     */
    private void setChooseShow(int type){
        mPushIv.setImageResource((type==1) ? R.mipmap.icon_push_left_choose :R.mipmap.icon_push_left_normal);
        mTeamIv.setImageResource((type==2) ?R.mipmap.icon_team_left_choose : R.mipmap.icon_team_left_normal);
        mClassIv.setImageResource((type==3) ? R.mipmap.icon_class_left_choose : R.mipmap.icon_class_left_normal);

        mPushTv.setTextColor((type==1) ? getResources().getColor(R.color.main_color) : getResources().getColor(R.color.minor_text));
        mTeamTv.setTextColor((type==2) ? getResources().getColor(R.color.main_color) : getResources().getColor(R.color.minor_text));
        mClassTv.setTextColor((type==3) ? getResources().getColor(R.color.main_color) : getResources().getColor(R.color.minor_text));

        getOnePage();
    }

    private void getOnePage() {
        mPage = 1;
        mPresenter.getList(phone, sign, 10, mPage, kind, false, mContext);
    }

    private void getMorePage() {
        ++mPage;
        mPresenter.getList(phone, sign, 10, mPage, kind, true, mContext);
    }

    @Override
    public void getListSuc(MoneyTotalBean bean, boolean isLoadMore) {
        if(isLoadMore){
            mRefreshRl.finishLoadMore(true);
            if(bean.getList() != null && bean.getList().size() > 0){
                if (this.listBeans == null) {
                    // With no list yet, the arriving page's own list becomes listBeans, rather
                    // than being copied into a new one.
                    this.listBeans = bean.getList();
                } else {
                    this.listBeans.addAll(bean.getList());
                }
                initList(this.listBeans);
            }else{
                // A null or empty page stops paging until the next refresh calls
                // setNoMoreData(false).
                mRefreshRl.finishLoadMoreWithNoMoreData();
            }
        }else {
            mRefreshRl.finishRefresh(true);
            mRefreshRl.setNoMoreData(false);

            // Only refresh results update totalBean and the header. Load-more results add rows
            // only.
            this.totalBean = bean;

            this.listBeans = this.totalBean.getList();

            mPersonTotal.setText(this.totalBean.getTuiguangNum()+ "");

            //1,2显示直推、代理商
            switch (userIdentity) {
                case 3:
                    mPersonNum.setText("(团队" + this.totalBean.getTeamNum() + "人,代理商" + this.totalBean.getPartnerNum() + "人)");
                    break;
                case 1:
                case 2:
                    mPersonNum.setText("(直推" + this.totalBean.getZhituiNum() + "人,代理商" + this.totalBean.getPartnerNum() + "人)");
                    break;
                // For any other identity, mPersonNum keeps whatever text it already had.
                default:
                    break;
            }

            mMoneyTv.setText(this.totalBean.getMoney());
            mTotalMoney.setText("累计收入"+this.totalBean.getFxmoney()+ "元");


            initList(this.listBeans);

            if(this.listBeans != null && this.listBeans .size()>0){
                mLoading.showContent();
            }else{
                mLoading.showEmpty();
            }
        }
    }

    /**
     * Example: a load-more from page 2 raises mPage to 3. If it fails, mPage returns to 2, so the
     * next load-more asks for page 3 again. A failed refresh leaves mPage at 1.
     */
    @Override
    public void getListFail(int type, String message) {
        mRefreshRl.finishLoadMore(true);
        mRefreshRl.finishRefresh(true);
        if (mPage > 1) {
            mPage--;
        }
        ToastUtil.toastSystemInfo(message);
    }

    private void initList(List<MoneyTotalBean.ListBean> listBeans){

        if(totalAdapter == null){
            totalAdapter = new MoneyTotalAdapter(listBeans);
            mListLv.setAdapter(totalAdapter);
        }else{
            totalAdapter.notifyChanged(listBeans);
        }

        // Registered again on every initList call. The tapped row is read from listBeans at the
        // time of the tap.
        mListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                bundle = new Bundle();

                // Kinds 1 and 2 open MoneyTwoTwoActivity and kind 3 opens MoneyThreeTwoActivity,
                // each with the row's memId and the current kind. Any other kind, such as 0, opens
                // nothing.
                switch (kind){
                    case 1:
                    case 2:
                        bundle = new Bundle();
                        bundle.putString("memId", MoneyTotalActivity.this.listBeans.get(position).getMemId());
                        bundle.putInt("kind", kind);
                        startAnimActivity(MoneyTwoTwoActivity.class, bundle);
                        break;
                    case 3:
                        bundle = new Bundle();
                        bundle.putString("memId", MoneyTotalActivity.this.listBeans.get(position).getMemId());
                        bundle.putInt("kind", kind);
                        startAnimActivity(MoneyThreeTwoActivity.class, bundle);
                        break;
                }
            }
        });
    }

    /**
     * A tab click changes kind and teamKind together and reloads through setChooseShow only when a
     * different tab is chosen. The detail link passes userIdentity and the current kind to
     * MoneyDetailActivity.
     */
    @OnClick({R.id.ay_money_class_ll, R.id.ay_money_team_ll, R.id.ay_money_push_ll, R.id.ay_money_detail_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_money_class_ll:
                if (teamKind != 3) {
                    kind = 3;
                    teamKind = kind;
                    setChooseShow(teamKind);
                }
                break;
            case R.id.ay_money_team_ll:
                if (teamKind != 2) {
                    kind = 2;
                    teamKind = kind;
                    setChooseShow(teamKind);
                }
                break;
            case R.id.ay_money_push_ll:
                if (teamKind != 1) {
                    kind = 1;
                    teamKind = kind;
                    setChooseShow(teamKind);
                }
                break;
            case R.id.ay_money_detail_tv:
                bundle = new Bundle();
                bundle.putInt("userIdentity", userIdentity);
                bundle.putInt("kind", kind);
                startAnimActivity(MoneyDetailActivity.class, bundle);
                break;
            default:
                break;

        }
    }

    @Override
    protected MoneyTotalPresenter setPresenter() {
        return new MoneyTotalPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }
    @Override
    protected int loadLayout() {
        return R.layout.activity_money_total;
    }
}
