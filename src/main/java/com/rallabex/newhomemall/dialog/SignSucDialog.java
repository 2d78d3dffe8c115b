/*
 * Dialog that shows an identity number and a consecutive sign-in day count. newInstance puts both
 * ints into the argument Bundle, onCreate copies them into fields, and convertView writes them
 * into the layout's text views and makes the close image dismiss the dialog.
 */
package com.rallabex.newhomemall.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.rallabex.newhomemall.R;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;

public class SignSucDialog extends BaseNiceDialog {
    private int mIdentity, mTotal;

    public static SignSucDialog newInstance(int identity, int total) {
        Bundle bundle = new Bundle();
        SignSucDialog dialog = new SignSucDialog();
        bundle.putInt("identity", identity);
        bundle.putInt("total", total);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // A dialog built without newInstance has no arguments, so both fields keep their default
        // of 0.
        if (bundle != null) {
            mIdentity = bundle.getInt("identity");
            mTotal = bundle.getInt("total");
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_sign_suc;
    }

    @Override
    public void convertView(ViewHolder viewHolder, BaseNiceDialog dialog) {
        viewHolder.setText(R.id.dialog_identity_tv, String.valueOf(mIdentity));
        // Example: total 5 gives the text 您已连续签到5天.
        viewHolder.setText(R.id.dialog_total_tv, "您已连续签到" + mTotal + "天");
        viewHolder.setOnClickListener(R.id.dialog_cancel_img, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
