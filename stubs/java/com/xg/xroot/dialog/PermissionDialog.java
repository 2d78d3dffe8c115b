package com.xg.xroot.dialog;

import android.os.Bundle;
import android.view.View;

import com.xg.xroot.R;

/**
 * Stand-in for the xroot permission dialog: says why a permission is needed, with 取消 and 确定.
 */
public class PermissionDialog extends BaseNiceDialog {

    private NormalClick mNormalClick;

    public static PermissionDialog newInstance(String content) {
        Bundle args = new Bundle();
        args.putString("content", content);
        PermissionDialog dialog = new PermissionDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public PermissionDialog setOnNormalClick(NormalClick normalClick) {
        mNormalClick = normalClick;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.xroot_dialog_permission;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        holder.setText(R.id.xroot_permission_content_tv, getArguments().getString("content"));
        holder.setOnClickListener(R.id.xroot_permission_cancel_tv, v -> {
            if (mNormalClick != null) mNormalClick.onCancel(v, dialog);
            else dismiss();
        });
        holder.setOnClickListener(R.id.xroot_permission_confirm_tv, v -> {
            if (mNormalClick != null) mNormalClick.onConfirm(v, dialog);
            else dismiss();
        });
    }

    public interface NormalClick {
        void onCancel(View view, BaseNiceDialog dialog);

        void onConfirm(View view, BaseNiceDialog dialog);
    }
}
