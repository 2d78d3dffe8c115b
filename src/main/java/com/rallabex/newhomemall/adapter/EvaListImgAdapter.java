/*
 * Shows a list of image URLs, one per row, in the item_ay_eva_image layout. The base
 * AbstractAdapter is given the row count and layout. It builds holders through newHolder, then
 * calls padData with each index, and padData loads the URL at that index into the holder's image
 * view through MyGlideUtils.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;

import butterknife.BindView;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.utils.MyGlideUtils;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.widget.EtcImageView;

import java.util.List;

public class EvaListImgAdapter extends AbstractAdapter {
    private List<String> imageList;

    public EvaListImgAdapter(List<String> list) {
        // padData reads imageList.get(i) directly, so the count passed here must match the list. A
        // null list fails here with a NullPointerException.
        super(list.size(),R.layout.item_ay_eva_image);
        this.imageList = list;
    }

    /**
     * Replaces the list and passes its new size to the base, so the row count and the data stay in
     * step.
     */
    public void notifyChanged(List<String> list){
        this.imageList = list;
        notifyDataSetChanged(this.imageList.size());
    }

    @Override
    public void padData(int i, Object o) {
        EvaListImgHolder holder= (EvaListImgHolder) o;
        MyGlideUtils.glide(imageList.get(i),holder.mImgIv);
    }

    @Override
    public Object newHolder(View view) {
        return new EvaListImgHolder(view);
    }

    static class EvaListImgHolder extends BaseViewHolder {

        @BindView(R.id.item_eva_img_iv)
        EtcImageView mImgIv;

        private EvaListImgHolder(View view) {
            super(view);
        }
    }
}
