/*
 * Shows a notice for non-members with two actions: cancel closes the dialog, and the jump button
 * reports to NormalClick with type 2, leaving the closing to the listener. It takes no arguments;
 * newInstance only attaches an empty Bundle.
 */
package com.rallabex.newhomemall.dialog;

import android.os.Bundle;
import android.view.View;

import com.rallabex.newhomemall.R;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;

import io.reactivex.annotations.Nullable;

/**
 * 描述    非会员提示弹窗
 */
public class NotVipDialog extends BaseNiceDialog {

    /**
     * 点击回调
     */
    private NormalClick normalClick;
    public interface NormalClick {
        /**
         * 点击确定回调
         * @param view 控件
         * @param type 点击类型
         * @param dialog 当前Dialog
         */
        void onConfirm(View view,int type,BaseNiceDialog dialog);
    }
    public NotVipDialog setOnNormalClick(NormalClick normalClick) {
        this.normalClick = normalClick;
        return this;
    }


    /**
     * 初始化方式
     * @return
     */
    public static NotVipDialog newInstance() {
        // An empty Bundle is attached, so getArguments in onCreate does not return null.
        Bundle bundle = new Bundle();
        NotVipDialog instance = new NotVipDialog();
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
        return R.layout.dialog_not_vip;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        holder.setOnClickListener(R.id.dialog_cancel_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        holder.setOnClickListener(R.id.dialog_jump_tv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 2 is the only value this dialog sends; with no listener set, the tap does
                // nothing and the dialog stays open.
                if (normalClick != null) normalClick.onConfirm(v,2,dialog);
            }
        });
    }
}
