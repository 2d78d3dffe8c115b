package com.xg.xroot.dialog;

import android.os.Bundle;
import android.view.View;

import com.xg.xroot.R;

/**
 * Stand-in for the xroot two-button dialog: a title, a message, 取消 and 确定
 * (or the button texts given).
 */
public class NormalDialog extends BaseNiceDialog {

    private NormalClick mNormalClick;

    public static NormalDialog newInstance(String title, String content, String cancelText, String confirmText) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("cancel", cancelText == null ? "取消" : cancelText);
        args.putString("confirm", confirmText == null ? "确定" : confirmText);
        NormalDialog dialog = new NormalDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public NormalDialog setOnNormalClick(NormalClick normalClick) {
        mNormalClick = normalClick;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.xroot_dialog_normal;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        Bundle args = getArguments();
        holder.setText(R.id.xroot_dialog_title_tv, args.getString("title"));
        holder.setText(R.id.xroot_dialog_content_tv, args.getString("content"));
        holder.setText(R.id.xroot_dialog_cancel_tv, args.getString("cancel"));
        holder.setText(R.id.xroot_dialog_confirm_tv, args.getString("confirm"));
        holder.setOnClickListener(R.id.xroot_dialog_cancel_tv, v -> {
            if (mNormalClick != null) mNormalClick.onCancel(v, dialog);
            else dismiss();
        });
        holder.setOnClickListener(R.id.xroot_dialog_confirm_tv, v -> {
            if (mNormalClick != null) mNormalClick.onConfirm(v, dialog);
            else dismiss();
        });
    }

    public interface NormalClick {
        void onCancel(View view, BaseNiceDialog dialog);

        void onConfirm(View view, BaseNiceDialog dialog);
    }
}
