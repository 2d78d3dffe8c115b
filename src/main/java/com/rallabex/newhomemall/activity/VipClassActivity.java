/*
 * Runs a two-level category browser. init asks the presenter for the top-level types, and
 * getFirstSuc fills the left list; when that list is not empty, it also requests the second-level
 * types and the banner for the first entry's aid. Tapping a different left entry stores its
 * position in chooseIndex, redraws the left list with that selection and repeats both requests for
 * that entry. getSecondSuc and getImageBannerSuc then refresh the right grid and the top image.
 * The left, right and banner lists are kept in fields because the click handlers read them at
 * click time.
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
import com.rallabex.newhomemall.mvp.contract.VipClassContract;
import com.rallabex.newhomemall.mvp.presenter.VipClassPresenter;
import com.rallabex.newhomemall.utils.MyGlideUtils;
import com.rallabex.newhomemall.widget.BannerImageView;
import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.utils.LogCat;
import com.xg.xroot.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class VipClassActivity extends BaseMvpActivity<VipClassPresenter> implements VipClassContract.View {
    @BindView(R.id.ay_vip_search_tv)
    TextView mSearchTv;
    @BindView(R.id.ay_vip_list_lv)
    ListView mListLv;
    @BindView(R.id.ay_vip_right_top)
    BannerImageView mRightTop;
    @BindView(R.id.ay_vip_grid_gv)
    GridView mGridGv;
    private Bundle bundle;
    private ClassLeftAdapter leftAdapter;
    private ClassRightAdapter rightAdapter;
    /**
     * Left-column data; the left item listener reads it when a row is tapped.
     */
    private List<RecommendTypeBean> firstBeans;
    private List<RecommendTypeBean> rightBean;
    private String leftId;
    private List<BannerBean> bannerBeans;
    private static String TAG = "vip";
    /**
     * Position of the selected left entry, passed to the left adapter as its chosen index; it
     * starts at 0, the entry whose aid getFirstSuc requests.
     */
    private int chooseIndex;

    @Override
    protected int loadLayout() {
        return R.layout.activity_vip_class;
    }

    @Override
    protected VipClassPresenter setPresenter() {
        return new VipClassPresenter();
    }

    @Override
    protected void init() {
        super.init();
        initTitle("分类");
        mPresenter.getFirstType(mContext);
    }

    @OnClick({R.id.ay_vip_right_top, R.id.ay_vip_search_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_vip_right_top:
                // 顶部广告的点击跳转
                if (bannerBeans != null && bannerBeans.size() > 0) {
                    // Only the first banner entry is used: type 1 opens the goods page with the
                    // entry's url as goodsId, type 2 opens the web page with it as showUrl, and
                    // any other type does nothing.
                    switch (bannerBeans.get(0).getType()) {
                        case 1:// 商品
                            bundle = new Bundle();
                            bundle.putString("goodsId", bannerBeans.get(0).getUrl());
                            startAnimActivity(GoodsDetailActivity.class, bundle);
                            break;
                        case 2:// 网页
                            bundle = new Bundle();
                            bundle.putString("type", "2");// 通过外部链接跳转
                            bundle.putString("showUrl", bannerBeans.get(0).getUrl());
                            startAnimActivity(ShowWebActivity.class, bundle);
                            break;
                    }
                } else {
                    ToastUtil.toastSystemInfo("没有数据");
                }
                break;
            case R.id.ay_vip_search_tv:
                startAnimActivity(SearchActivity.class);
                break;
        }
    }

    @Override
    public void getFirstSuc(List<RecommendTypeBean> beanList) {
        firstBeans = beanList;
        initLeftList(firstBeans, chooseIndex);
        // A null or empty answer leaves the right grid and the banner untouched, since there is no
        // aid to ask for.
        if (firstBeans != null && firstBeans.size() > 0) {
            // 拿到左边栏的第一条数据
            leftId = firstBeans.get(0).getAid();
            mPresenter.getSecondType(leftId, mContext);
            // 拿到顶部广告的数据
            mPresenter.getImageBanner(2, leftId, mContext);
        }
    }

    @Override
    public void getSecondSuc(List<RecommendTypeBean> rightBeanList) {
        rightBean = rightBeanList;
        initRightList(rightBean);
    }

    @Override
    public void getImageBannerSuc(List<BannerBean> list) {
        bannerBeans = list;
        // Only the first banner's picture is shown; a null or empty answer loads the default
        // image, so a previous category's banner does not stay on screen.
        if (bannerBeans != null && bannerBeans.size() > 0) {
            // 顶部广告的刷新
            MyGlideUtils.glide(bannerBeans.get(0).getPic(), mRightTop);
        } else {
            GlideUtils.glide(R.drawable.default_image, mRightTop);
        }
    }

    /**
     * 分类左边列表初始化
     *
     * @param leftBeanList
     */
    private void initLeftList(final List<RecommendTypeBean> leftBeanList, int chosenIndex) {
        if (leftAdapter == null) {
            leftAdapter = new ClassLeftAdapter(leftBeanList, chosenIndex);
            mListLv.setAdapter(leftAdapter);
        } else {
            leftAdapter.notifyChanged(leftBeanList, chosenIndex);
        }
        // 设置点击事件
        mListLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the row that is already selected does nothing. For example, with
                // chooseIndex 0, tapping row 2 sets chooseIndex to 2 and requests the data for
                // firstBeans.get(2).
                if (chooseIndex != position) {
                    //记录点击position的位置数
                    chooseIndex = position;
                    // 刷新左边栏
                    initLeftList(firstBeans, chooseIndex);
                    LogCat.e("=============刷新右边列表");
                    // 刷新右边列表
                    leftId = firstBeans.get(chooseIndex).getAid();
                    mPresenter.getSecondType(leftId, mContext);
                    // 刷新顶部广告
                    mPresenter.getImageBanner(2, leftId, mContext);
                }
            }
        });
    }

    /**
     * 分类右边列表初始化
     *
     * @param rightBeanList
     */
    private void initRightList(List<RecommendTypeBean> rightBeanList) {
        if (rightAdapter == null) {
            rightAdapter = new ClassRightAdapter(rightBeanList);
            mGridGv.setAdapter(rightAdapter);
        } else {
            rightAdapter.notifyChanged(rightBeanList);
        }
        // 设置点击事件，传递第三级的id去搜索商品，显示在一个商品列表的界面
        mGridGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // Reads rightBean at click time, so the position refers to the list the grid was
                // last given; the bundle carries that item's aid as rightId, its type name as
                // title and the fixed flag "2".
                bundle.putString("rightId", rightBean.get(position).getAid());
                bundle.putString("flag", "2");
                bundle.putString("title", rightBean.get(position).getType_name());
                startAnimActivity(SecondGoodsActivity.class, bundle);
            }
        });
    }

    /**
     * Each subscription from the presenter is handed to addDisposable in the base class.
     */
    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }
}
