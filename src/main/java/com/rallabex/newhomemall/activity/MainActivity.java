/*
 * Builds the six fragments in loadLayout. init then turns the titles and icon pairs into tab
 * entries and gives both lists to the tab layout. The tab to show comes from the launch intent
 * and, through onNewIntent, from later ones. The update answer either opens a download dialog at
 * once, or asks first and then binds DownloadService, whose connection starts the download with
 * the stored updateBean.
 */
package com.rallabex.newhomemall.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.UpdateBean;
import com.rallabex.newhomemall.dialog.DownloadDialog;
import com.rallabex.newhomemall.dialog.UpdateDialog;
import com.rallabex.newhomemall.event.RefreshEvent;
import com.rallabex.newhomemall.fragment.CartFragment;
import com.rallabex.newhomemall.fragment.CompanyFragment;
import com.rallabex.newhomemall.fragment.IndexFragment;
import com.rallabex.newhomemall.fragment.MemberMallFragment;
import com.rallabex.newhomemall.fragment.MineFragment;
import com.rallabex.newhomemall.fragment.VipMallFragment;
import com.rallabex.newhomemall.mvp.contract.MainContract;
import com.rallabex.newhomemall.mvp.presenter.MainPresenter;
import com.rallabex.newhomemall.update.DownloadService;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.utils.LogCat;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * 主界面: six tabs shown and hidden in one container; the int extra "isShow" picks the tab
 * (0 首页 … 3 购物车), also when the screen is opened again. Checks for a new version on start.
 */
public class MainActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.ay_main_tab_tl)
    CommonTabLayout mTabTl;

    /**
     * Filled in init, one entry per title; it must stay in the same order as fragments.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> fragments;
    /**
     * Titles, selected icons, normal icons and the fragment list are matched by index, so position
     * 4 is 我的 in all of them and in the tab listener.
     */
    protected String[] mTitles = {"首页", "招商", "装修", "购物车", "我的", "建材"};
    private int[] mSelectIcons = {R.mipmap.icon_tab_index_select, R.mipmap.icon_tab_vip_select,
            R.mipmap.icon_tab_company_select, R.mipmap.icon_tab_cart_select, R.mipmap.icon_tab_mine_select,
            R.mipmap.icon_tab_member_select};
    private int[] mNormalIcons = {R.mipmap.icon_tab_index_normal, R.mipmap.icon_tab_vip_normal,
            R.mipmap.icon_tab_company_normal, R.mipmap.icon_tab_cart_normal, R.mipmap.icon_tab_mine_normal,
            R.mipmap.icon_tab_member_normal};

    private UpdateBean updateBean;
    /**
     * Set when the service is bound, so onDestroy knows to unbind; unbinding a connection that was
     * never bound would throw.
     */
    private boolean isBind;
    /**
     * Hands the update to the bound DownloadService, which downloads with a notification.
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            ((DownloadService.DownloadBinder) service).start(updateBean);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected int loadLayout() {
        // The fragment list is built here so that it exists when init hands it to setTabData and
        // when showTab reads its size.
        initFragment();
        return R.layout.activity_main;
    }

    @Override
    protected MainPresenter setPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void init() {
        super.init();
        for (int i = 0; i < mTitles.length; i++) {
            // A final copy of the index for the anonymous entry, which reads the arrays each time
            // the tab layout asks.
            final int finalI = i;
            mTabEntities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return mTitles[finalI];
                }

                @Override
                public int getTabSelectedIcon() {
                    return mSelectIcons[finalI];
                }

                @Override
                public int getTabUnselectedIcon() {
                    return mNormalIcons[finalI];
                }
            });
        }
        // The tab layout adds every fragment to the container and shows only the current one.
        mTabTl.setTabData(mTabEntities, this, R.id.ay_main_content_fl, fragments);
        mTabTl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // 我的: the personal centre is fetched again each time it is chosen
                if (position == 4) {
                    EventBus.getDefault().post(new RefreshEvent());
                }
            }

            // Choosing the current tab again does nothing, not even a refresh on 我的.
            @Override
            public void onTabReselect(int position) {
            }
        });
        // Runs after setTabData, since setCurrentTab needs the tabs to exist.
        showTab(getIntent());
        // kind = the channel, version = this app's version name
        mPresenter.checkUpdate(getChannel(), getVersionName(), mContext);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent makes later getIntent calls see it rather than the first launch
        // intent.
        setIntent(intent);
        showTab(intent);
    }

    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(new IndexFragment());
        fragments.add(new VipMallFragment());
        fragments.add(new CompanyFragment());
        fragments.add(new CartFragment());
        fragments.add(new MineFragment());
        fragments.add(new MemberMallFragment());
    }

    private void showTab(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // Example: isShow 3 opens 购物车, and a missing key gives 0, which is 首页. 6 or -1 is out
            // of range and leaves the tab unchanged, as does an intent without extras.
            int index = bundle.getInt("isShow", 0);
            if (index >= 0 && index < fragments.size()) {
                mTabTl.setCurrentTab(index);
            }
        }
    }

    private String getChannel() {
        try {
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            // Missing meta-data or a missing UMENG_CHANNEL entry gives an empty string, so the
            // update request still goes out.
            return appInfo.metaData == null ? "" : appInfo.metaData.getString("UMENG_CHANNEL", "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private String getVersionName() {
        try {
            // Returns an empty string if the app's own package cannot be found.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * On WiFi the new version is downloaded at once in DownloadDialog (with its progress bar);
     * otherwise UpdateDialog asks first and DownloadService downloads in the background.
     */
    @Override
    public void getUpdateInfoSuc(UpdateBean updateBean) {
        // Stored before any check, because the service connection reads this field when it
        // connects, after the user has agreed.
        this.updateBean = updateBean;
        // When there is no update, or a download is already running, nothing is shown.
        if (updateBean == null || DownloadService.isRunning) {
            return;
        }
        if (isWifi()) {
            DownloadDialog.newInstance(updateBean).setMargin(30).setOutCancel(false).show(getSupportFragmentManager());
        } else {
            // The dialog shows getSize() / 1024 followed by M; for example, 20480 gives 20M with
            // integer division.
            UpdateDialog.newInstance("发现新版本" + updateBean.getVersion() + "（" + updateBean.getSize() / 1024
                    + "M），当前为非WiFi网络，是否在后台下载？\n" + updateBean.getDescriptions())
                    .setOnCheckClick(new UpdateDialog.OnCheckClick() {
                        @Override
                        public void onAreaBack(View v, BaseNiceDialog dialog) {
                            dialog.dismiss();
                            // Binding only reaches the service; the download begins in
                            // onServiceConnected, using the stored updateBean.
                            DownloadService.bindService(mContext, connection);
                            isBind = true;
                        }
                    }).setMargin(30).setOutCancel(false).show(getSupportFragmentManager());
        }
    }

    private boolean isWifi() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // No connectivity service or no active network counts as not WiFi, which leads to the
        // dialog that asks first.
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    @Override
    public void getUpdateInfoFail(int code, String errMsg) {
        LogCat.e("==========检查更新========" + code + errMsg);
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        // Hands each request's subscription to addDisposable.
        addDisposable(disposable);
    }

    @Override
    protected void onDestroy() {
        if (isBind) {
            unbindService(connection);
        }
        super.onDestroy();
    }
}
