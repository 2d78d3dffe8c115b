/*
 * Lets the user pick a gender with two radio buttons and sends the choice back through EventBus.
 * init reads the current value from the "sex" extra and checks the matching button. Check-change
 * callbacks keep the gender field in step with the selection, and the save button posts an
 * EditGenderEvent carrying that field before closing the screen.
 */
package com.rallabex.newhomemall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.base.BaseActivity;
import com.rallabex.newhomemall.event.EditGenderEvent;
import com.xg.xroot.utils.LogCat;

import org.greenrobot.eventbus.EventBus;

public class GenderSetActivity extends BaseActivity {
    @BindView(R.id.ay_gender_man_rb)
    RadioButton mManRb;
    @BindView(R.id.ay_gender_woman_rb)
    RadioButton mWomanRb;
    @BindView(R.id.ay_gender_gender_rg)
    RadioGroup mGenderRg;

    /**
     * Stays "男" when the intent carries no extras.
     */
    private String gender = "男";

    @Override
    protected int loadLayout() {
        return R.layout.activity_gender_set;
    }

    @Override
    protected void init() {
        super.init();
        initTitle("性别");
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // An empty or unknown value is not "女", so it falls to the else branch and the man
            // button is checked.
            gender = bundle.getString("sex", "");
        }
        if (TextUtils.equals("女", gender)) {
            mWomanRb.setChecked(true);
        } else {
            mManRb.setChecked(true);
        }
    }

    @OnClick(R.id.ay_gender_save_bt)
    public void onViewClicked() {
        // Posts whatever gender holds at save time, which is the last button reported as checked.
        EventBus.getDefault().post(new EditGenderEvent(gender));
        animFinish();
    }

    @OnCheckedChanged({R.id.ay_gender_man_rb, R.id.ay_gender_woman_rb})
    public void onCheckedChangeListener(CompoundButton buttonView, boolean isChecked) {
        // Events with isChecked false are ignored. Only a button turning on updates gender, so a
        // button that turns off cannot overwrite the new choice.
        switch (buttonView.getId()) {
            case R.id.ay_gender_man_rb:
                if (isChecked) {
                    LogCat.e("===============男");
                    gender = "男";
                }
                break;
            case R.id.ay_gender_woman_rb:
                if (isChecked) {
                    LogCat.e("===============女");
                    gender = "女";
                }
                break;
        }
    }
}
