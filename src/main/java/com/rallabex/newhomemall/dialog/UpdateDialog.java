/*
 * Dialog that shows a tips string with cancel and confirm buttons. newInstance stores the string
 * as an argument, onCreate reads it back, and convertView puts it in the layout and wires the
 * buttons. Cancel always dismisses. Confirm only forwards to the OnCheckClick listener set through
 * setOnCheckClick, passing the dialog so the caller decides whether to close it.
 */
package com.rallabex.newhomemall.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.rallabex.newhomemall.R;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;

public class UpdateDialog extends BaseNiceDialog {
    private String tips;
    private OnCheckClick click;

    public static UpdateDialog newInstance(String tips) {
        Bundle bundle = new Bundle();
        UpdateDialog dialog = new UpdateDialog();
        bundle.putString("tips", tips);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The two-argument getString gives "" when the key is missing or maps to null; tips
            // stays null only when there are no arguments at all.
            tips = bundle.getString("tips", "");
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_update;
    }

    @Override
    public void convertView(ViewHolder viewHolder, final BaseNiceDialog dialog) {
        viewHolder.setText(R.id.dialog_update_tips, tips);
        viewHolder.setOnClickListener(R.id.dialog_cancel_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        viewHolder.setOnClickListener(R.id.dialog_confirm_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the confirm button does nothing, and this path never dismisses
                // the dialog itself.
                if (click != null) {
                    click.onAreaBack(v, dialog);
                }
            }
        });
    }

    /**
     * Returns this so it can be chained onto newInstance(...). It must be set before the confirm
     * button is tapped.
     */
    public UpdateDialog setOnCheckClick(OnCheckClick click) {
        this.click = click;
        return this;
    }

    /**
     * Callback for the confirm button, receiving the clicked view and the dialog.
     */
    public interface OnCheckClick {
        void onAreaBack(View v, BaseNiceDialog dialog);
    }
}
