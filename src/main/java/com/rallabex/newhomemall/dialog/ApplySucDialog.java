/*
 * Confirmation dialog whose only behavior is passing a click on its confirm button, together with
 * the dialog itself, to the callback set through setOnNormalClick.
 */
package com.rallabex.newhomemall.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.rallabex.newhomemall.R;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;

public class ApplySucDialog extends BaseNiceDialog {
    private NameClick nameClick;

    public static ApplySucDialog newInstance() {
        Bundle b = new Bundle();
        ApplySucDialog f = new ApplySucDialog();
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

        // The dialog is handed to the callback rather than dismissed here, so the callback decides
        // whether to close it; without a callback the click does nothing.
        holder.setOnClickListener(R.id.dialog_confirm_bt, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (nameClick != null) {
                    nameClick.onNameBack(view, dialog);
                }
            }
        });
    }

    /**
     * Returns this, so the setter can be chained after newInstance.
     */
    public ApplySucDialog setOnNormalClick(NameClick normalClick) {
        this.nameClick = normalClick;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_apply_suc;
    }

    public interface NameClick {
        void onNameBack(View view, BaseNiceDialog dialog);
    }
}
