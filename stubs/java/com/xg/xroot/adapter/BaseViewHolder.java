package com.xg.xroot.adapter;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Stand-in for the xroot row holder: binds the subclass' {@code @BindView} fields to the row.
 */
public class BaseViewHolder {

    public BaseViewHolder(View itemView) {
        ButterKnife.bind(this, itemView);
    }
}
