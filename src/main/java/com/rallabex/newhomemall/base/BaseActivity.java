/*
 * Sets up what every screen shares and offers common helpers to subclasses. onCreate runs in a
 * fixed order, and subclasses customise it through loadLayout, initTitleBar, initImmersionBar,
 * initStatusBar and init. onDestroy undoes the EventBus registration, the status bar and the view
 * binding. Other helpers open and close screens with slide animations and gate actions behind
 * login. startLocation feeds a geocoded city through the server's city list into TokenUtil and an
 * EventBus LocationEvent.
 */
package com.rallabex.newhomemall.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.netease.nim.uikit.api.KingData;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.activity.LoginActivity;
import com.rallabex.newhomemall.bean.TotalCityBean;
import com.rallabex.newhomemall.event.LocationEvent;
import com.rallabex.newhomemall.net.RetrofitFactory;
import com.rallabex.newhomemall.utils.TokenUtil;
import com.xg.xroot.http.BaseObserver;
import com.xg.xroot.http.SwitchSchedulers;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base of every screen. onCreate sets the layout of {@link #loadLayout()}, binds the views, reads
 * phone and sign, registers on EventBus when the class has {@code @Subscribe} methods, hands the
 * common title bar (layout com_title) to {@link #initTitleBar}, sets up the status bar and then
 * calls {@link #init()}.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    protected Activity mActivity;
    /** The login tel and request sign; "" when not logged in. */
    protected String phone;
    protected String sign;
    /** Key/value store shared with the IM kit. */
    protected KingData kingData;

    private Unbinder unbinder;
    private ImmersionBar mImmersionBar;
    private TextView mTitleTv;
    /**
     * Remembers whether onCreate registered this screen, so onDestroy unregisters only then.
     */
    private boolean registered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        kingData = new KingData(this);
        // The layout must be set before ButterKnife binds, because binding looks up views by id in
        // it.
        setContentView(loadLayout());
        unbinder = ButterKnife.bind(this);
        phone = TokenUtil.getPhone();
        sign = TokenUtil.getSign();
        // EventBus throws on register for an object without subscriber methods, so screens without
        // @Subscribe are not registered.
        registered = hasSubscriber(getClass());
        if (registered) {
            EventBus.getDefault().register(this);
        }
        // Screens without the com_title layout skip initTitleBar, and initTitle on them does
        // nothing because mTitleTv stays null.
        RelativeLayout titleRl = findViewById(R.id.com_title_rl);
        if (titleRl != null) {
            mTitleTv = findViewById(R.id.com_title_tv);
            initTitleBar(titleRl, findViewById(R.id.com_title_left_tv), findViewById(R.id.com_title_left_iv),
                    mTitleTv, findViewById(R.id.com_title_right_iv), findViewById(R.id.com_title_right_tv));
        }
        mImmersionBar = ImmersionBar.with(this);
        // Both calls run before init, so a subclass changes the colour or icon shade by overriding
        // these methods rather than from init.
        initImmersionBar(R.color.white);
        initStatusBar(true);
        mImmersionBar.init();
        // Runs last, so subclasses can use the bound views, phone, sign and the title bar.
        init();
    }

    @Override
    protected void onDestroy() {
        if (registered) {
            EventBus.getDefault().unregister(this);
        }
        mImmersionBar.destroy();
        unbinder.unbind();
        super.onDestroy();
    }

    /** True when the class or one of its superclasses declares a {@code @Subscribe} method. */
    static boolean hasSubscriber(Class<?> cls) {
        // Walks up from the concrete class and stops at the first class whose name starts with
        // "android", which also covers androidx classes, so only app classes are scanned. Private
        // methods count, since getDeclaredMethods returns them.
        for (Class<?> c = cls; c != null && !c.getName().startsWith("android"); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    protected abstract int loadLayout();

    protected void init() {
    }

    /** Called with the views of the common title bar when the layout has it. */
    protected void initTitleBar(RelativeLayout titleRl, TextView leftTv, ImageView leftIv, TextView titleTv,
                                ImageView rightIv, TextView rightTv) {
    }

    /** The status bar colour (a colour resource). */
    protected void initImmersionBar(int colorRes) {
        mImmersionBar.statusBarColor(colorRes);
    }

    /** Dark status bar icons when true. */
    protected void initStatusBar(boolean darkFont) {
        mImmersionBar.statusBarDarkFont(darkFont);
    }

    /** Transparent status bar over the content; the top view gets the status bar's height. */
    protected void setFullScreen(View topView) {
        mImmersionBar.transparentStatusBar();
        ImmersionBar.setTitleBar(this, topView);
    }

    /** Like {@link #setFullScreen(View)} for the top bar with this id, after init. */
    protected void setMasterTop(int viewId) {
        setFullScreen(findViewById(viewId));
        // init is called again because onCreate has already applied the bar before subclasses run
        // init.
        mImmersionBar.init();
    }

    public void initTitle(String title) {
        if (mTitleTv != null) {
            mTitleTv.setText(title);
        }
    }

    /** The back views of the title bar (android:onClick="onBack"). */
    public void onBack(View view) {
        animFinish();
    }

    public void startAnimActivity(Class<?> cls) {
        startAnimActivity(cls, null);
    }

    public void startAnimActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public void animFinish() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /** The trimmed text of the view, never null. */
    public String kingText(TextView textView) {
        return textView.getText().toString().trim();
    }

    /** Runs the action when logged in (with phone and sign read again), otherwise opens login. */
    public void isLoginOk(OnLoginComplete onLogin) {
        // Login is judged by the sign alone; phone and sign are read again so that a login
        // finished after onCreate is used.
        if (TextUtils.isEmpty(TokenUtil.getSign())) {
            startAnimActivity(LoginActivity.class);
        } else {
            phone = TokenUtil.getPhone();
            sign = TokenUtil.getSign();
            onLogin.onLogin();
        }
    }

    /**
     * Asks for the coarse location. Once a fix is known, the server's city of that name (the list
     * of busi/ornamentCity) is kept as the current city and posted with its code; without a
     * permitted fix, or in a city the server does not list, the stored city stays.
     */
    public void startLocation() {
        // The application context is used, so the location and network callbacks do not refer to
        // this activity.
        Context app = getApplicationContext();
        new RxPermissions(this).requestEach(Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // A denied permission ends the process here and leaves the stored city
                        // unchanged.
                        locate(app);
                    }
                });
    }

    /** The network's last known fix, or else its first one to come. */
    @SuppressLint("MissingPermission")
    private static void locate(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(LOCATION_SERVICE);
        // May be null when the network provider has no fix yet.
        Location location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (location != null) {
            postCity(context, location);
        } else {
            // Waits for one update delivered on the main looper and then reports that fix through
            // the same path.
            manager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, fix -> postCity(context, fix), Looper.getMainLooper());
        }
    }

    private static void postCity(Context context, Location location) {
        List<Address> list;
        try {
            list = new Geocoder(context, Locale.CHINA).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (IOException e) {
            // A failed geocoder lookup is dropped silently.
            return;
        }
        // Without a locality name nothing can be matched, so the stored city is kept.
        if (list == null || list.isEmpty() || TextUtils.isEmpty(list.get(0).getLocality())) {
            return;
        }
        String city = list.get(0).getLocality();
        RetrofitFactory.getApiService().getCity()
                .compose(SwitchSchedulers.applySchedulers())
                .subscribe(new BaseObserver<TotalCityBean>(context, false) {
                    @Override
                    public void onSuccess(TotalCityBean bean) {
                        for (TotalCityBean.CityBean cityBean : bean.getAllCity()) {
                            // "成都市" is the server's "成都"
                            if (city.startsWith(cityBean.getName())) {
                                TokenUtil.saveCityName(cityBean.getName());
                                TokenUtil.saveCityCode(cityBean.getCitycode());
                                EventBus.getDefault().post(new LocationEvent(cityBean.getName(), cityBean.getCitycode()));
                                return;
                            }
                        }
                    }

                    @Override
                    public void disposableBack(Disposable d) {
                    }
                });
    }
}
