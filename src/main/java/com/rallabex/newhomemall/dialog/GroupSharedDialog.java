/*
 * Shows a share sheet that displays a number passed in at creation and reports which of two share
 * buttons was tapped. newInstance stores the number, onCreate reads it back, and convertView
 * writes it into the view. convertView also wires the close button and the two share buttons,
 * which call NormalClick with share types 1 and 2.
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
public class GroupSharedDialog extends BaseNiceDialog {

    /**
     * 点击回调
     */
    private NormalClick normalClick;
    public interface NormalClick {
        /**
         * 点击确定回调
         * @param view 控件
         * @param shareType 分享途径  1:微信 2:刺激
         * @param dialog 当前Dialog
         */
        void onConfirm(View view,int shareType,BaseNiceDialog dialog);
    }
    /**
     * Returns this so the setter chains after newInstance; if it is left unset, the share buttons
     * do nothing.
     */
    public GroupSharedDialog setOnNormalClick(NormalClick normalClick) {
        this.normalClick = normalClick;
        return this;
    }


    /**
     * 接收参数命名
     */
    private int number;
    /**
     * 初始化方式，调用此方法传递初始化数据
     * @param num 显示的数量
     * @return
     */
    public static GroupSharedDialog newInstance(int num) {
        Bundle bundle = new Bundle();
        GroupSharedDialog instance = new GroupSharedDialog();
        bundle.putInt("num", num);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key gives 0, and that 0 is then displayed.
            number = arguments.getInt("num", 0);
        }
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_group_shared;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        //填充数量
        holder.setText(R.id.dialog_share_number,String.valueOf(number));
        //关闭事件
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
                // The dialog is handed to the listener and not dismissed here, so the listener
                // closes it if sharing should end the sheet.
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
    }
}
