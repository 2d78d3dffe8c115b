/*
 * A two-level category screen. init requests the first-level types, and getFirstTypeSuc shows them
 * on the left and loads the selected one. Loading a type asks the presenter for its second-level
 * types and its banner. Those answers arrive in getSecondTypeSuc and getImageBannerSuc, which fill
 * the grid and the top image. The fields below hold the current lists and selection that the click
 * handlers read later.
 */
package com.rallabex.newhomemall.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.activity.GoodsDetailActivity;
import com.rallabex.newhomemall.activity.SearchActivity;
import com.rallabex.newhomemall.activity.SecondGoodsActivity;
import com.rallabex.newhomemall.activity.ShowWebActivity;
import com.rallabex.newhomemall.adapter.ClassLeftAdapter;
import com.rallabex.newhomemall.adapter.ClassRightAdapter;
import com.rallabex.newhomemall.base.BaseMvpTopFragment;
import com.rallabex.newhomemall.bean.BannerBean;
import com.rallabex.newhomemall.bean.RecommendTypeBean;
import com.rallabex.newhomemall.mvp.contract.MemberMallContract;
import com.rallabex.newhomemall.mvp.presenter.MemberMallPresenter;
import com.rallabex.newhomemall.utils.MyGlideUtils;
import com.rallabex.newhomemall.widget.BannerImageView;
import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 建材 categories as on ClassActivity: first-level types on the left, the chosen type's children
 * in a grid, and one banner for the chosen type.
 */
public class MemberMallFragment extends BaseMvpTopFragment<MemberMallPresenter> implements MemberMallContract.View {

    @BindView(R.id.ft_member_top_ll)
    LinearLayout mTopLl;
    @BindView(R.id.ft_member_list_lv)
    ListView mListLv;
    @BindView(R.id.ft_member_right_top)
    BannerImageView mRightTop;
    @BindView(R.id.ft_member_grid_gv)
    GridView mGridGv;

    private ClassLeftAdapter leftAdapter;
    private List<RecommendTypeBean> firstBeans;
    /**
     * Index of the highlighted left row. It is not reset when the first-level types load again, so
     * the same row is selected again.
     */
    private int chooseIndex = 0;
    /**
     * The aid of the type last requested for the right side.
     */
    private String leftId;

    private ClassRightAdapter rightAdapter;
    private List<RecommendTypeBean> rightBeans;

    private List<BannerBean> bannerBeans;

    @Override
    protected int loadLayout() {
        return R.layout.fragment_member_mall;
    }

    @Override
    protected MemberMallPresenter setPresenter() {
        return new MemberMallPresenter();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar
                .with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .navigationBarColor(R.color.main_bg)
                .init();
    }

    @Override
    protected void init() {
        super.init();
        ImmersionBar.setTitleBar(mActivity, mTopLl);
        mPresenter.getVipFirstType(mContext);
    }

    @Override
    public void getFirstTypeSuc(List<RecommendTypeBean> list) {
        firstBeans = list;
        initLeftList(firstBeans, chooseIndex);
        // An empty or null answer sends no further requests, so the grid and the banner keep what
        // they showed.
        if (firstBeans != null && firstBeans.size() > 0) {
            loadRight(firstBeans.get(chooseIndex).getAid());
        }
    }

    @Override
    public void getSecondTypeSuc(List<RecommendTypeBean> list) {
        rightBeans = list;
        initRightList(rightBeans);
    }

    @Override
    public void getImageBannerSuc(List<BannerBean> list) {
        bannerBeans = list;
        // Only the first banner is ever shown; when there is none, the default image takes its
        // place.
        if (bannerBeans != null && bannerBeans.size() > 0) {
            MyGlideUtils.glide(bannerBeans.get(0).getPic(), mRightTop);
        } else {
            GlideUtils.glide(R.drawable.default_image, mRightTop);
        }
    }

    private void loadRight(String aid) {
        leftId = aid;
        // Two independent requests are sent, and the grid and the banner each answer through their
        // own callback.
        mPresenter.getVipSecondType(leftId, mContext);
        mPresenter.getImageBanner(3, leftId, mContext);
    }

    @OnClick({R.id.ft_member_top_ll, R.id.ft_member_right_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ft_member_top_ll://搜索
                startAnimActivity(SearchActivity.class);
                break;
            case R.id.ft_member_right_top://顶部图片
                if (bannerBeans != null && bannerBeans.size() > 0) {
                    Bundle bundle = new Bundle();
                    // Type 1 treats url as a goods id and opens the goods page; type 2 opens url
                    // as a web page with type "2". Any other type does nothing.
                    switch (bannerBeans.get(0).getType()) {
                        case 1://商品
                            bundle.putString("goodsId", bannerBeans.get(0).getUrl());
                            startAnimActivity(GoodsDetailActivity.class, bundle);
                            break;
                        case 2://网页
                            bundle.putString("type", "2");
                            bundle.putString("showUrl", bannerBeans.get(0).getUrl());
                            startAnimActivity(ShowWebActivity.class, bundle);
                            break;
                    }
                } else {
                    ToastUtil.toastSystemInfo("没有数据");
                }
                break;
        }
    }

    private void initLeftList(List<RecommendTypeBean> list, int chooseIndex) {
        // The adapter and its click listener are made only once; later calls just hand the adapter
        // the new list and selection.
        if (leftAdapter == null) {
            leftAdapter = new ClassLeftAdapter(list, chooseIndex);
            mListLv.setAdapter(leftAdapter);
            mListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Tapping the category already selected sends no new requests.
                    if (MemberMallFragment.this.chooseIndex != position) {
                        // The method parameter chooseIndex shadows the field, so the field is set
                        // through MemberMallFragment.this. For example, with row 0 selected, a tap
                        // on row 2 sets the field to 2, highlights row 2 and loads that row's aid.
                        MemberMallFragment.this.chooseIndex = position;
                        initLeftList(firstBeans, position);
                        loadRight(firstBeans.get(position).getAid());
                    }
                }
            });
        } else {
            leftAdapter.notifyChanged(list, chooseIndex);
        }
    }

    private void initRightList(List<RecommendTypeBean> list) {
        if (rightAdapter == null) {
            rightAdapter = new ClassRightAdapter(list);
            mGridGv.setAdapter(rightAdapter);
            mGridGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Bundle bundle = new Bundle();
                    // Reads rightBeans at click time rather than the list the adapter was made
                    // with, so the latest second-level list is used after another left row is
                    // chosen. The flag "3" and the tapped type's name go with the id.
                    bundle.putString("rightId", rightBeans.get(position).getAid());
                    bundle.putString("flag", "3");
                    bundle.putString("title", rightBeans.get(position).getType_name());
                    startAnimActivity(SecondGoodsActivity.class, bundle);
                }
            });
        } else {
            rightAdapter.notifyChanged(list);
        }
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }
}
