/*
 * Shows a two-level category browser: a left list of first-level types and, for the selected one,
 * a right grid of its second-level types with a single banner image above the grid. Startup asks
 * the presenter for first-level types. That success callback fills the left list and requests the
 * second-level types and banner for the first entry, and those answers arrive through the other
 * two success callbacks. Tapping another left entry repeats those two requests for its id. Taps on
 * the banner or on a grid cell open other screens, reading the lists held in fields at tap time.
 */
package com.rallabex.newhomemall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.adapter.ClassLeftAdapter;
import com.rallabex.newhomemall.adapter.ClassRightAdapter;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.BannerBean;
import com.rallabex.newhomemall.bean.RecommendTypeBean;
import com.rallabex.newhomemall.mvp.contract.ClassContract;
import com.rallabex.newhomemall.mvp.presenter.ClassPresenter;
import com.rallabex.newhomemall.utils.MyGlideUtils;
import com.rallabex.newhomemall.widget.BannerImageView;
import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * @Class ClassActivity 分类
 */
public class ClassActivity extends BaseMvpActivity<ClassPresenter> implements ClassContract.View {
    private static String TAG = "class";
    @BindView(R.id.ay_class_search_tv)
    TextView mSearchTv;
    @BindView(R.id.ay_class_list_lv)
    ListView mListLv;
    @BindView(R.id.ay_class_right_top)
    BannerImageView mRightTop;
    @BindView(R.id.ay_class_grid_gv)
    GridView mGridGv;

    private Bundle bundle;

    private ClassLeftAdapter leftAdapter;
    private List<RecommendTypeBean> firstBeans;
    /**
     * Position in firstBeans that the left adapter highlights; it starts at 0 so that it matches
     * the first entry used by the initial requests in getFirstSuc.
     */
    private int chooseIndex = 0;

    /**
     * aid of the selected first-level type, sent as the parent id for both the second-level and
     * the banner requests.
     */
    private String leftId;

    private ClassRightAdapter rightAdapter;
    private List<RecommendTypeBean> rightBean;

    private List<BannerBean> bannerBeans;

    @Override
    protected int loadLayout() {
        return R.layout.activity_class;
    }

    @Override
    protected void init() {
        super.init();
        initTitle("分类");
        mPresenter.getFirstType(mContext);
    }

    @Override
    public void getFirstSuc(List<RecommendTypeBean> firstBeans) {
        this.firstBeans = firstBeans;
        initLeftList(this.firstBeans, chooseIndex);
        // With a null or empty list only the left adapter is set up and no second-level or banner
        // request is made, so the grid and banner keep whatever they showed before.
        if (this.firstBeans != null && this.firstBeans.size() > 0) {
            leftId = this.firstBeans.get(0).getAid();
            mPresenter.getSecondType(leftId, 1, mContext);
            mPresenter.getImageBanner(3, leftId, mContext);
        }
    }

    @Override
    public void getSecondSuc(List<RecommendTypeBean> rightBean) {
        this.rightBean = rightBean;
        initRightList(this.rightBean);
    }

    @Override
    public void getImageBannerSuc(List<BannerBean> bannerBeans) {
        this.bannerBeans = bannerBeans;
        // Only the first banner is used; when there is none, the default drawable fills the slot.
        if (this.bannerBeans != null && this.bannerBeans.size() > 0) {
            MyGlideUtils.glide(this.bannerBeans.get(0).getPic(), mRightTop);
        } else {
            GlideUtils.glide(R.drawable.default_image, mRightTop);
        }
    }

    @OnClick({R.id.ay_class_search_tv, R.id.ay_class_right_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_class_search_tv://搜索
                startAnimActivity(SearchActivity.class);
                break;
            case R.id.ay_class_right_top://顶部图片
                // The same first banner drives the tap: type 1 opens goods detail with its url as
                // goodsId, type 2 opens the web screen with it as showUrl, and any other type does
                // nothing.
                if (bannerBeans != null && bannerBeans.size() > 0) {
                    switch (bannerBeans.get(0).getType()) {
                        case 1://商品
                            bundle = new Bundle();
                            bundle.putString("goodsId", bannerBeans.get(0).getUrl());
                            startAnimActivity(GoodsDetailActivity.class, bundle);
                            break;
                        case 2://网页
                            bundle = new Bundle();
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

    /**
     * Creates the adapter on the first call and otherwise passes the list and highlight index to
     * notifyChanged. The click listener is set again on each call, replacing the previous one.
     */
    private void initLeftList(List<RecommendTypeBean> list, int chooseIndex) {
        if (leftAdapter == null) {
            leftAdapter = new ClassLeftAdapter(list, chooseIndex);
            mListLv.setAdapter(leftAdapter);
        } else {
            leftAdapter.notifyChanged(list, chooseIndex);
        }
        mListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the entry that is already selected is ignored, so no duplicate requests
                // are sent. A new position re-highlights the list and loads that type's grid and
                // banner.
                if (ClassActivity.this.chooseIndex != position) {
                    ClassActivity.this.chooseIndex = position;
                    initLeftList(firstBeans, ClassActivity.this.chooseIndex);
                    //刷新右边列表
                    LogCat.e("=============刷新右边列表");
                    leftId = firstBeans.get(ClassActivity.this.chooseIndex).getAid();
                    mPresenter.getSecondType(leftId, 1, mContext);
                    mPresenter.getImageBanner(3, leftId, mContext);
                }
            }
        });
    }

    /**
     * Uses the same create-or-notify pattern as initLeftList. Each tap reads rightBean at click
     * time, so it always uses the latest second-level list, and opens the goods list with rightId,
     * flag "3" and the type name as title.
     */
    private void initRightList(List<RecommendTypeBean> list) {
        if (rightAdapter == null) {
            rightAdapter = new ClassRightAdapter(list);
            mGridGv.setAdapter(rightAdapter);
        } else {
            rightAdapter.notifyChanged(list);
        }
        mGridGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("rightId", rightBean.get(position).getAid());
                bundle.putString("flag", "3");
                bundle.putString("title", rightBean.get(position).getType_name());
                startAnimActivity(SecondGoodsActivity.class, bundle);
            }
        });
    }

    @Override
    protected ClassPresenter setPresenter() {
        return new ClassPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }
}
