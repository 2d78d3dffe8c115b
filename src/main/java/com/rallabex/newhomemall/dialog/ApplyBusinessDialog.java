/*
 * Collects a real name, ID card number, phone number and reason, and passes them to a callback
 * once the apply button's checks pass. convertView binds the four text fields and the button. The
 * click handler trims each field through kingText, stops with a toast on the first empty required
 * field and otherwise calls the NameClick set by setOnNormalClick. The dialog is not dismissed
 * here; the callback receives it and decides.
 */
package com.rallabex.newhomemall.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.rallabex.newhomemall.R;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.xg.xroot.utils.CheckUtil;
import com.xg.xroot.utils.ToastUtil;

public class ApplyBusinessDialog extends BaseNiceDialog {
    private NameClick nameClick;
    private EditText mNameEt;
    private EditText mIdEt;
    private EditText mPhoneEt;
    private EditText mReasonEt;

    public static ApplyBusinessDialog newInstance() {
        Bundle b = new Bundle();
        ApplyBusinessDialog f = new ApplyBusinessDialog();
        f.setArguments(b);
        return f;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        mNameEt = holder.getView(R.id.dialog_name_et);
        mIdEt = holder.getView(R.id.dialog_id_et);
        mPhoneEt = holder.getView(R.id.dialog_phone_et);
        mReasonEt = holder.getView(R.id.dialog_reason_et);

        holder.setOnClickListener(R.id.dialog_apply_bt, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in the order name, ID, phone, and the first failure returns before
                // the callback; the reason is never checked, so it may be empty.
                if (kingText(mNameEt).isEmpty()) {
                    ToastUtil.toastSystemInfo("请输入真实姓名");
                    return;
                }
                if (kingText(mIdEt).isEmpty()) {
                    ToastUtil.toastSystemInfo("请输入身份证号");
                    return;
                }
                // Phone validation is delegated to CheckUtil with the EditText itself, and this
                // handler shows no toast of its own when it fails.
                if (!CheckUtil.isPhone(mPhoneEt)) {
                    return;
                }
                if (kingText(mIdEt).isEmpty()) {
                    ToastUtil.toastSystemInfo("请输入身份证号");
                    return;
                }
                // Without a callback, a click that passes every check does nothing.
                if (nameClick != null) {
                    nameClick.onNameBack(view, dialog, kingText(mNameEt), kingText(mIdEt), kingText(mPhoneEt), kingText(mReasonEt));
                }
            }
        });
    }

    /**
     * Returns the view's trimmed text, or an empty string for a view that is not a text view, so
     * callers can test isEmpty without a null check.
     */
    protected String kingText(View v) {
        if (v instanceof EditText || v instanceof TextView) {
            return ((TextView) v).getText().toString().trim();
        } else {
            return "";
        }
    }

    /**
     * Returns this, so the call can be chained after newInstance.
     */
    public ApplyBusinessDialog setOnNormalClick(NameClick normalClick) {
        this.nameClick = normalClick;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_apply_business;
    }

    public interface NameClick {
        void onNameBack(View view, BaseNiceDialog dialog, String name, String idCard, String phoneCard, String reason);
    }
}
