/*
 * Hands the given row count and layout resource straight to the AbstractAdapter base constructor.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;

import com.xg.xroot.adapter.AbstractAdapter;

public class EvaImageAdapter extends AbstractAdapter {

    public EvaImageAdapter(int size, int layout) {
        super(size, layout);
    }

    @Override
    public Object newHolder(View view) {
        return null;
    }

    @Override
    public void padData(int position, Object object) {

    }
}
