/*
 * Shows a membership-level screen: init makes the level strip scroll horizontally, sets the title
 * and asks the presenter for the level data using the inherited phone and sign values. The answer
 * comes back through getSpecSuc. It fills four text views from the LevelBean and hands the bean's
 * two lists to two adapters: one in the horizontal RecyclerView and one in the non-scrolling list.
 * Each adapter is built when the first data arrives and only refreshed afterwards, so repeated
 * answers reuse the same adapters.
 */
package com.rallabex.newhomemall.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.adapter.LevelSpecAdapter;
import com.rallabex.newhomemall.adapter.MyLevelAdapter;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.LevelBean;
import com.rallabex.newhomemall.mvp.contract.VipCenterContract;
import com.rallabex.newhomemall.mvp.presenter.VipCenterPresenter;
import com.xg.xroot.widget.NoScrollListView;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class VipCenterActivity extends BaseMvpActivity<VipCenterPresenter> implements VipCenterContract.View {

    @BindView(R.id.ay_vip_level_rv)
    RecyclerView mLevelRv;
    @BindView(R.id.ay_vip_total_price)
    TextView mTotalPrice;
    @BindView(R.id.ay_vip_my_level)
    TextView mMyLevel;
    @BindView(R.id.ay_vip_content_one)
    TextView mContentOne;
    @BindView(R.id.ay_vip_content_two)
    TextView mContentTwo;
    @BindView(R.id.ay_vip_spec_lv)
    NoScrollListView mSpecLv;
    private LevelSpecAdapter specAdapter;
    /**
     * Holds the latest level answer; each call to getSpecSuc replaces it.
     */
    private LevelBean levelBean;
    private MyLevelAdapter levelAdapter;

    @Override
    protected int loadLayout() {
        return R.layout.activity_vip_center;
    }

    @Override
    protected VipCenterPresenter setPresenter() {
        return new VipCenterPresenter();
    }

    @Override
    protected void init() {
        super.init();
        // A horizontal, non-reversed layout lays the level items out side by side in list order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext,
                RecyclerView.HORIZONTAL, false);
        mLevelRv.setLayoutManager(layoutManager);
        initTitle("会员中心");
        mPresenter.getSpec(phone, sign, mContext);
    }

    @Override
    public void getSpecSuc(LevelBean levelBean) {
        this.levelBean = levelBean;
        mMyLevel.setText(this.levelBean.getMyLevelName());
        mTotalPrice.setText(this.levelBean.getCostMoney());
        mContentOne.setText(this.levelBean.getContent1());
        mContentTwo.setText(this.levelBean.getContent2());
        // list1 feeds the horizontal level strip and list2 feeds the spec list below it.
        initLevelGv(levelBean.getList1());
        initSpecList(levelBean.getList2());
    }

    private void initLevelGv(List<LevelBean.List1Bean> list) {
        // The adapter is created and attached only on the first call; later calls pass the new
        // list to notifyChanged, so the RecyclerView keeps the same adapter instance.
        if (levelAdapter == null) {
            levelAdapter = new MyLevelAdapter(list);
            mLevelRv.setAdapter(levelAdapter);
        } else {
            levelAdapter.notifyChanged(list);
        }
    }

    private void initSpecList(List<LevelBean.List2Bean> list) {
        // Same create-once pattern as initLevelGv, here for the spec list view.
        if (specAdapter == null) {
            specAdapter = new LevelSpecAdapter(list);
            mSpecLv.setAdapter(specAdapter);
        } else {
            specAdapter.notifyChanged(list);
        }
    }

    /**
     * Each subscription the presenter reports is passed to the base class through addDisposable.
     */
    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }
}
