/*
 * Shows a share sheet with three targets and a close button, and takes no arguments. convertView
 * maps the buttons dialog_share_wx, dialog_share_ci and dialog_share_qq to NormalClick share types
 * 1, 2 and 3 and passes the dialog along without dismissing it. Only the close button dismisses
 * the sheet itself.
 */
package com.rallabex.newhomemall.dialog;

import android.os.Bundle;
import android.view.View;

import com.rallabex.newhomemall.R;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;

import io.reactivex.annotations.Nullable;

/**
 * 描述    分享弹窗
 */
public class SharedDialog extends BaseNiceDialog {

    /**
     * 点击回调
     */
    private NormalClick normalClick;
    public interface NormalClick {
        /**
         * 点击确定回调
         * @param view 控件
         * @param shareType 分享途径  1:微信 2:刺激 3:QQ
         * @param dialog 当前Dialog
         */
        void onConfirm(View view,int shareType,BaseNiceDialog dialog);
    }
    /**
     * Returns this for chaining; without a listener, all three share buttons do nothing.
     */
    public SharedDialog setOnNormalClick(NormalClick normalClick) {
        this.normalClick = normalClick;
        return this;
    }


    /**
     * 初始化方式
     * @return
     */
    public static SharedDialog newInstance() {
        Bundle bundle = new Bundle();
        SharedDialog instance = new SharedDialog();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_shared;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        holder.setOnClickListener(R.id.dialog_close, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //微信分享
        holder.setOnClickListener(R.id.dialog_share_wx, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the dialog and has to dismiss it itself if sharing should
                // close the sheet.
                if (normalClick != null) normalClick.onConfirm(v,1,dialog);
            }
        });
        //刺激分享
        holder.setOnClickListener(R.id.dialog_share_ci, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (normalClick != null) normalClick.onConfirm(v,2,dialog);
            }
        });
        //QQ分享
        holder.setOnClickListener(R.id.dialog_share_qq, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (normalClick != null) normalClick.onConfirm(v,3,dialog);
            }
        });
    }
}
