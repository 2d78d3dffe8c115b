/*
 * Lets the user type a new nickname and passes it to a NameClick listener on confirm. A text
 * watcher keeps mName in step with the field and prompts in the title when it is cleared; the
 * confirm button rejects a null or empty name with the same prompt and a toast. The dialog is not
 * dismissed on confirm, so the listener receives it to close when done.
 */
package com.rallabex.newhomemall.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.rallabex.newhomemall.R;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.xg.xroot.utils.ToastUtil;

/**
 * 修改昵称的对话框
 *
 */
public class EditNameDialog extends BaseNiceDialog {

    private NameClick nameClick;
    private EditText mNumEt;
    private TextView mTitleTv;
    /**
     * Null until the first edit, which the confirm check treats the same as empty.
     */
    private String mName;


    public static EditNameDialog newInstance() {
        Bundle args = new Bundle();
        EditNameDialog fragment = new EditNameDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();

    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_edit_name;
    }


    @Override
    public void convertView(final ViewHolder holder, final BaseNiceDialog dialog) {
        mNumEt = holder.getView(R.id.dialog_name_et);
        mTitleTv = holder.getView(R.id.dialog_title_tv);

        mNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The title changes to the prompt when the text is emptied but is not restored
                // when text is typed again.
                mName = String.valueOf(s);
                if (mName.isEmpty()){
                    mTitleTv.setText("请输入昵称");
                }
            }
        });


        holder.setOnClickListener(R.id.dialog_cancel_btn, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        holder.setOnClickListener(R.id.dialog_confirm_btn, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mName==null||mName.isEmpty()){
                    mTitleTv.setText("请输入昵称");
                    ToastUtil.toastSystemInfo("请输入昵称");
                    return;
                }
                // Without a registered listener a valid name is silently ignored.
                if (nameClick != null)
                    nameClick.onNameBack(view, dialog,mName);
            }
        });
    }


    /**
     * Returns this so the listener can be set in the same chain as newInstance.
     */
    public EditNameDialog setOnNormalClick(NameClick click) {
        this.nameClick = click;
        return this;
    }


    public interface NameClick {
        void onNameBack(View view, BaseNiceDialog dialog, String name);
    }
}
