/*
 * Daily sign-in screen: init asks the presenter for sign-in info, and signInfoSuc uses it to fill
 * the day calendar, the consecutive-day count, the points total and the sign button text. Tapping
 * the button signs in unless today is already marked. After a sign-in, signSuc reloads the info,
 * posts a SignSucEvent and shows a dialog with the points and day count earned.
 */
package com.rallabex.newhomemall.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.adapter.SignDayAdapter;
import com.rallabex.newhomemall.adapter.SignStarAdapter;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.SignInfoBean;
import com.rallabex.newhomemall.bean.SignSucBean;
import com.rallabex.newhomemall.dialog.SignSucDialog;
import com.rallabex.newhomemall.event.SignSucEvent;
import com.rallabex.newhomemall.mvp.contract.SignContract;
import com.rallabex.newhomemall.mvp.presenter.SignPresenter;
import com.xg.xroot.utils.ToastUtil;
import com.xg.xroot.widget.NoScrollGridView;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SignActivity extends BaseMvpActivity<SignPresenter> implements SignContract.View {
    @BindView(R.id.ay_sign_total_gv)
    NoScrollGridView mTotalGv;
    @BindView(R.id.ay_sign_integral_tv)
    TextView mIntegralTv;
    @BindView(R.id.ay_sign_sign_tv)
    TextView mSignTv;
    @BindView(R.id.ay_sign_add_day)
    TextView mAddDay;
    @BindView(R.id.ay_sign_add_gv)
    NoScrollGridView mAddGv;

    private List<SignInfoBean.DaysBean> daysBeans;
    private SignDayAdapter dayAdapter;
    private SignStarAdapter starAdapter;
    /**
     * Latest info from the presenter; it is null until the first signInfoSuc, which is why
     * onViewClicked ignores taps before then.
     */
    private SignInfoBean infoBean;

    @Override
    protected int loadLayout() {
        return R.layout.activity_sign;
    }

    @Override
    protected void init() {
        super.init();
        initTitle("每日签到");
        mPresenter.signInfo(phone, sign, mContext);
    }

    @Override
    public void signInfoSuc(SignInfoBean infoBean) {
        this.infoBean = infoBean;
        daysBeans = this.infoBean.getDays();
        if (null != daysBeans && daysBeans.size() > 0) {
            //按第一天的星期在前面补空位
            int week = daysBeans.get(0).getWeek();
            // For example, a week value of 3 inserts three blank cells at index 0, so the first
            // real day lands in the fourth position; a value of 0 adds none.
            for (int i = 0; i < week; i++) {
                daysBeans.add(0, new SignInfoBean.DaysBean());
            }
        }

        mAddDay.setText(String.valueOf(this.infoBean.getQiandaoNum()));
        mIntegralTv.setText(this.infoBean.getJifenSum());
        // A today value of 2 means the user has already signed in today; onViewClicked uses the
        // same check.
        if (this.infoBean.getToday() == 2) {
            mSignTv.setText("已签到");
        } else {
            mSignTv.setText("签到");
        }
        // The padded list feeds the day grid, and the consecutive-day count alone drives the star
        // grid.
        initDaysGv(daysBeans);
        initStarGv(this.infoBean.getQiandaoNum());
    }

    @Override
    public void signSuc(SignSucBean sucBean) {
        // Reloads the info so the calendar, counts and button text reflect the new sign-in, and
        // posts SignSucEvent on the default EventBus for any subscribers.
        mPresenter.signInfo(phone, sign, mContext);
        EventBus.getDefault().post(new SignSucEvent());

        signSucDialog(sucBean.getQiandaoJifen(), sucBean.getQiandaoNum());
    }

    private void signSucDialog(int qiandaoJifen, int qiandaoNum) {
        SignSucDialog.newInstance(qiandaoJifen, qiandaoNum).setMargin(30)
                .setHeight(280).setOutCancel(true)
                .show(getSupportFragmentManager());
    }

    @OnClick(R.id.ay_sign_sign_tv)
    public void onViewClicked() {
        if (null == infoBean) return;
        if (infoBean.getToday() == 2) {
            ToastUtil.toastSystemInfo("今日已签到");
        } else {
            mPresenter.sign(phone, sign, mContext);
        }
    }

    //适配天
    private void initDaysGv(List<SignInfoBean.DaysBean> daysBeans) {
        // The adapter is created on the first result and refreshed with notifyChanged on later
        // ones, so the reload after signing in reuses the same grid adapter.
        if (dayAdapter == null) {
            dayAdapter = new SignDayAdapter(daysBeans);
            mTotalGv.setAdapter(dayAdapter);
        } else {
            dayAdapter.notifyChanged(daysBeans);
        }
    }

    //适配星星
    private void initStarGv(int checkDay) {
        // Uses the same create-once, refresh-later pattern as the day grid, keyed only on the
        // consecutive sign-in count.
        if (starAdapter == null) {
            starAdapter = new SignStarAdapter(checkDay);
            mAddGv.setAdapter(starAdapter);
        } else {
            starAdapter.notifyChanged(checkDay);
        }
    }

    @Override
    protected SignPresenter setPresenter() {
        return new SignPresenter();
    }

    /**
     * Hands presenter subscriptions to the base activity's addDisposable.
     */
    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }
}
