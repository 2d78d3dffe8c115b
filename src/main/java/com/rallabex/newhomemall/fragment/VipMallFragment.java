/*
 * Shows the VIP mall screen: one banner image and a grid of hot goods, both requested through the
 * presenter at startup and again on pull-to-refresh. Results come back through getBannerSuc,
 * getGoodsSuc and getInfoFail, and each of these stops the refresh animation. The menu, the
 * hot-sale entry and the grid items share one gate. When hasSign() is true the login screen opens.
 * Otherwise a level above zero goes straight through, and a non-VIP user sees the not-VIP dialog
 * once and proceeds on later taps.
 */
package com.rallabex.newhomemall.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.activity.ClassActivity;
import com.rallabex.newhomemall.activity.GoodsDetailActivity;
import com.rallabex.newhomemall.activity.LoginActivity;
import com.rallabex.newhomemall.activity.SearchActivity;
import com.rallabex.newhomemall.activity.VipClassActivity;
import com.rallabex.newhomemall.activity.VipHotMoreActivity;
import com.rallabex.newhomemall.adapter.VipHotGoodsAdapter;
import com.rallabex.newhomemall.base.BaseMvpTopFragment;
import com.rallabex.newhomemall.bean.BannerBean;
import com.rallabex.newhomemall.bean.VipHotGoodsBean;
import com.rallabex.newhomemall.dialog.NotVipDialog;
import com.rallabex.newhomemall.event.ExitLoginEvent;
import com.rallabex.newhomemall.event.LoginSucEvent;
import com.rallabex.newhomemall.mvp.contract.VipMallContract;
import com.rallabex.newhomemall.mvp.presenter.VipMallPresenter;
import com.rallabex.newhomemall.utils.MyGlideUtils;
import com.rallabex.newhomemall.utils.TokenUtil;
import com.rallabex.newhomemall.widget.BannerImageView;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.widget.NoScrollGridView;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class VipMallFragment extends BaseMvpTopFragment<VipMallPresenter> implements VipMallContract.View {

    @BindView(R.id.ft_vip_refresh_rl)
    SmartRefreshLayout mRefreshRl;
    @BindView(R.id.ft_vip_top_ll)
    LinearLayout mTopLl;
    @BindView(R.id.ft_vip_search_tv)
    TextView mSearchTv;
    @BindView(R.id.ft_vip_menu_ll)
    LinearLayout mMenuLl;
    @BindView(R.id.ft_vip_img_iv)
    BannerImageView mImgTop;
    @BindView(R.id.ft_vip_hot_gv)
    NoScrollGridView mGridGv;

    /**
     * Latest banner result; only its first element is ever displayed.
     */
    private List<BannerBean> bannerBeans;
    /**
     * Kept so grid clicks can map a position to a product id. It is replaced only by non-empty
     * results, so an empty refresh leaves the previous list in place.
     */
    private List<VipHotGoodsBean> goodsListBeans;
    /**
     * Created on the first non-empty goods result and reused after that.
     */
    private VipHotGoodsAdapter goodsAdapter;

    private static String TAG = "vip";

    @Override
    protected int loadLayout() {
        return R.layout.fragment_vip_mall;
    }

    @Override
    protected VipMallPresenter setPresenter() {
        return new VipMallPresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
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
        // Offsets the top bar so it sits below the status bar.
        ImmersionBar.setTitleBar(mActivity,mTopLl);
        // The same two requests run again in the refresh listener, so change their arguments in
        // both places.
        mPresenter.getBanner(2,mContext);
        mPresenter.getHotGoods(20,1,mContext);

        //不需要加载更多
        mRefreshRl.setEnableLoadMore(false);
        // Both requests fire on each pull, and whichever callback arrives first ends the refresh.
        mRefreshRl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.getBanner(2,mContext);
                mPresenter.getHotGoods(20,1,mContext);
            }
        });
    }

    /**
     * phone and sign are inherited fields, re-read from TokenUtil after login and again after
     * logout.
     */
    @Subscribe
    public void onEventMainThread(LoginSucEvent event) {
        phone = TokenUtil.getPhone();
        sign = TokenUtil.getSign();
    }

    @Subscribe
    public void onEventMainThread(ExitLoginEvent event) {
        phone = TokenUtil.getPhone();
        sign = TokenUtil.getSign();
    }

    @Override
    public void getGoodsSuc(List<VipHotGoodsBean> goodsListBeans) {
        // The refresh is stopped before the check so the spinner also ends on a null or empty
        // result.
        mRefreshRl.finishRefresh();
        if(goodsListBeans!=null&&goodsListBeans.size()>0){
            this.goodsListBeans = goodsListBeans;
            initList(goodsListBeans);
        }
    }

    @Override
    public void getBannerSuc(List<BannerBean> bannerBeans) {
        mRefreshRl.finishRefresh();
        this.bannerBeans = bannerBeans;
        // A null or empty list falls back to the default drawable instead of keeping the old
        // image.
        if(this.bannerBeans!=null&&this.bannerBeans.size()>0){
            MyGlideUtils.glide(this.bannerBeans.get(0).getPic(),mImgTop);
        }else{
            GlideUtils.glide(R.drawable.default_image,mImgTop);
        }
    }

    @Override
    public void getInfoFail(int code, String errorStr) {
        // A failure only stops the refresh; the banner and grid keep their current content.
        mRefreshRl.finishRefresh();
    }

    @OnClick({R.id.ft_vip_search_tv, R.id.ft_vip_menu_ll, R.id.ft_vip_hot_sale})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ft_vip_search_tv:
                startAnimActivity(SearchActivity.class);
                break;
            case R.id.ft_vip_menu_ll:
                // A true hasSign() sends the user to login, not to the VIP screen.
                if(hasSign()){
                    startAnimActivity(LoginActivity.class);
                }else{
                    int level = TokenUtil.getLevel();
                    if(level>0){
                        startAnimActivity(VipClassActivity.class);
                    }else{
                        // The first-see flag is shared by the menu, the hot-sale entry and the
                        // grid. For example, a user with level 0 who taps the menu first sees the
                        // dialog and has the flag set to 1. A later tap on any of the three then
                        // opens the target screen directly.
                        if(TokenUtil.getFirstSee()==0){
                            notVipDialog();
                            TokenUtil.saveFirstSee(1);
                        }else{
                            startAnimActivity(VipClassActivity.class);
                        }
                    }
                }
                break;
            // Same gate as the menu branch, but the target is VipHotMoreActivity.
            case R.id.ft_vip_hot_sale:
                if(hasSign()){
                    startAnimActivity(LoginActivity.class);
                }else{
                    int level = TokenUtil.getLevel();
                    if(level>0){
                        startAnimActivity(VipHotMoreActivity.class);
                    }else{
                        if(TokenUtil.getFirstSee()==0){
                            notVipDialog();
                            TokenUtil.saveFirstSee(1);
                        }else{
                            startAnimActivity(VipHotMoreActivity.class);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Builds the adapter on the first call and afterwards passes new data to it, so the grid and
     * the goodsListBeans field hold the same list.
     */
    private void initList(List<VipHotGoodsBean> goodsListBeans) {
        if (goodsAdapter == null) {
            goodsAdapter = new VipHotGoodsAdapter(goodsListBeans);
            mGridGv.setAdapter(goodsAdapter);
        } else {
            goodsAdapter.notifyChanged(goodsListBeans);
        }

        // The listener is set again on every call. It reads the goodsListBeans field when clicked,
        // so the position always indexes the list most recently handed to the adapter.
        mGridGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(hasSign()){
                    startAnimActivity(LoginActivity.class);
                }else{
                    int level = TokenUtil.getLevel();
                    if(level>0){
                        Bundle bundle = new Bundle();
                        // The detail screen receives the product id under the key "goodsId".
                        bundle.putString("goodsId",VipMallFragment.this.goodsListBeans.get(position).getProId());
                        startAnimActivity(GoodsDetailActivity.class,bundle);
                    }else{
                        if(TokenUtil.getFirstSee()==0){
                            notVipDialog();
                            TokenUtil.saveFirstSee(1);
                        }else{
                            Bundle bundle = new Bundle();
                            bundle.putString("goodsId",VipMallFragment.this.goodsListBeans.get(position).getProId());
                            startAnimActivity(GoodsDetailActivity.class,bundle);
                        }
                    }
                }
            }
        });
    }

    /**
     * Confirming opens ClassActivity and then dismisses the dialog; it is shown in this fragment's
     * child fragment manager.
     */
    private void notVipDialog(){
        NotVipDialog
                .newInstance()
                .setOnNormalClick(new NotVipDialog.NormalClick() {
                    @Override
                    public void onConfirm(View view, int data, BaseNiceDialog dialog) {
                        startAnimActivity(ClassActivity.class);
                        dialog.dismiss();
                    }
                })
                .setMargin(30)
                .setOutCancel(true)
                .show(getChildFragmentManager());

    }
}
