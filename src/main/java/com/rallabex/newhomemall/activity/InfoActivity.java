/*
 * Loads the profile on start and caches name, sex and birthday. Each edit (name dialog, gender
 * event, date picker) sends all three to saveUserInfo with only the changed value replaced. The
 * avatar goes its own way: Matisse picks one image, CutImgActivity crops it and saveHead uploads
 * the file. Edits made before the first load answers send null for the fields not yet read.
 */
package com.rallabex.newhomemall.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.base.BaseMvpActivity;
import com.rallabex.newhomemall.bean.BaseBean;
import com.rallabex.newhomemall.bean.PersonInfoBean;
import com.rallabex.newhomemall.dialog.EditNameDialog;
import com.rallabex.newhomemall.event.EditGenderEvent;
import com.rallabex.newhomemall.event.EditInfoEvent;
import com.rallabex.newhomemall.mvp.contract.InfoContract;
import com.rallabex.newhomemall.mvp.presenter.InfoPresenter;
import com.rallabex.newhomemall.utils.MyGlideEngine;
import com.rallabex.newhomemall.utils.MyGlideUtils;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 个人资料: avatar (pick, crop, upload), nickname, gender and birthday. Every save re-reads the
 * profile and tells MineFragment through EditInfoEvent.
 */
public class InfoActivity extends BaseMvpActivity<InfoPresenter> implements InfoContract.View {

    /**
     * The two codes tell onActivityResult which step of the avatar change has returned: picking,
     * then cropping.
     */
    private static final int REQUEST_HEAD_CHOOSE = 1001;
    private static final int REQUEST_HEAD_CUT = 1002;

    @BindView(R.id.ay_info_head_iv)
    CircleImageView mHeadIv;
    @BindView(R.id.ay_info_name_tv)
    TextView mNameTv;
    @BindView(R.id.ay_info_sex_tv)
    TextView mSexTv;
    @BindView(R.id.ay_info_birthday_tv)
    TextView mBirthdayTv;

    /**
     * Cached from the last load and resent unchanged with every save, since saveUserInfo always
     * takes all three.
     */
    private String name;
    private String sex;
    private String birthday;

    @Override
    protected int loadLayout() {
        return R.layout.activity_info;
    }

    @Override
    protected InfoPresenter setPresenter() {
        return new InfoPresenter();
    }

    @Override
    protected void init() {
        super.init();
        initTitle("个人资料");
        // phone and sign are inherited fields that go with every request.
        mPresenter.getPersonInfo(phone, sign, mContext);
    }

    @Override
    public void getInfoSuc(PersonInfoBean data) {
        name = data.getName();
        sex = data.getSex();
        birthday = data.getBirthday();
        MyGlideUtils.glide(data.getImgurl(), mHeadIv);
        mNameTv.setText(name);
        mSexTv.setText(sex);
        mBirthdayTv.setText(birthday);
    }

    @Override
    public void saveInfoSuc(BaseBean data) {
        EventBus.getDefault().post(new EditInfoEvent());
        // Reloading after each save puts the server's values into the cache, so the next edit
        // starts from them.
        mPresenter.getPersonInfo(phone, sign, mContext);
    }

    /**
     * The gender chosen in GenderSetActivity.
     */
    @Subscribe
    public void onEventMainThread(EditGenderEvent event) {
        // Only the gender comes from the event; name and birthday are the cached values.
        mPresenter.saveUserInfo(phone, sign, name, event.getGender(), birthday, mContext);
    }

    @OnClick({R.id.ay_info_head_ll, R.id.ay_info_name_ll, R.id.ay_info_sex_ll, R.id.ay_info_birthday_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_info_head_ll:
                // Allows a single image, with no numbered selection and the camera enabled; photos
                // taken are stored through the given FileProvider authority.
                Matisse.from(this)
                        .choose(MimeType.ofImage(), false)
                        .countable(false)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, "com.rallabex.newhomemall.provider", "test"))
                        .maxSelectable(1)
                        .imageEngine(new MyGlideEngine())
                        .forResult(REQUEST_HEAD_CHOOSE);
                break;
            case R.id.ay_info_name_ll:
                EditNameDialog.newInstance().setOnNormalClick(new EditNameDialog.NameClick() {
                    @Override
                    public void onNameBack(View v, BaseNiceDialog dialog, String newName) {
                        // The new name replaces only the name. The dialog closes right after the
                        // request is sent, not after it succeeds.
                        mPresenter.saveUserInfo(phone, sign, newName, sex, birthday, mContext);
                        dialog.dismiss();
                    }
                }).setMargin(30).setOutCancel(true).show(getSupportFragmentManager());
                break;
            case R.id.ay_info_sex_ll:
                Bundle bundle = new Bundle();
                // The current gender goes along under "sex".
                bundle.putString("sex", sex);
                startAnimActivity(GenderSetActivity.class, bundle);
                break;
            case R.id.ay_info_birthday_ll:
                showDateDialog();
                break;
        }
    }

    /**
     * Opens on the stored birthday (yyyy-MM-dd) when there is one, else on 1990-01-01.
     */
    private void showDateDialog() {
        // Example: "1985-7-3" opens on 3 July 1985. "1985-x-3" keeps year 1985, but month and day
        // stay 1, because parsing stops at the first bad part. Any text that does not split into
        // three parts uses 1990-01-01.
        int year = 1990, month = 1, day = 1;
        if (!TextUtils.isEmpty(birthday)) {
            String[] parts = birthday.split("-");
            if (parts.length == 3) {
                try {
                    year = Integer.parseInt(parts[0]);
                    month = Integer.parseInt(parts[1]);
                    day = Integer.parseInt(parts[2]);
                } catch (NumberFormatException ignored) {
                }
            }
        }
        // The picker counts months from 0, hence month - 1 going in and m + 1 on the way back.
        new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int y, int m, int d) {
                // Example: choosing 3 July 1985 gives y=1985, m=6, d=3 and the string
                // "1985-07-03"; the fixed locale keeps the digits the same on any device.
                String date = String.format(Locale.CHINA, "%d-%02d-%02d", y, m + 1, d);
                mPresenter.saveUserInfo(phone, sign, name, sex, date, mContext);
            }
        }, year, month - 1, day).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled step or an empty result leaves everything as it is.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_HEAD_CHOOSE) {
            // Only the first path is used, which is the one image that maxSelectable allows.
            List<String> paths = Matisse.obtainPathResult(data);
            if (paths != null && !paths.isEmpty()) {
                Intent intent = new Intent(mContext, CutImgActivity.class);
                intent.putExtra("image", paths.get(0));
                startActivityForResult(intent, REQUEST_HEAD_CUT);
            }
        } else if (requestCode == REQUEST_HEAD_CUT) {
            // CutImgActivity answers the cropped file's "uri" and "path".
            mPresenter.saveHead(phone, sign, new File(data.getStringExtra("path")), mContext);
        }
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        // Gives each request's subscription to the base class's addDisposable.
        addDisposable(disposable);
    }
}
