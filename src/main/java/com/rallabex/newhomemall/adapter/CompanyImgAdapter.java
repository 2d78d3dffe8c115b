/*
 * Fills a grid of company pictures, one cell per string in the list, loading each into a rounded
 * image view. The count comes from the list size at construction, and no method here replaces the
 * list. CompanyAdapter builds a new instance for every company row it binds.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;

import butterknife.BindView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.utils.MyGlideUtils;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;

import java.util.List;

public class CompanyImgAdapter extends AbstractAdapter{

    private List<String> pics;


    public CompanyImgAdapter(List<String> pics) {
        super(pics.size(), R.layout.item_ft_company_img);
        this.pics = pics;
    }

    @Override
    public Object newHolder(View itemView) {
        return new CompanyImgHolder(itemView);
    }

    @Override
    public void padData(final int position, final Object viewHolder) {
        CompanyImgHolder holder = (CompanyImgHolder) viewHolder;
        MyGlideUtils.glide(pics.get(position),holder.mImgIv);
    }

    static class CompanyImgHolder extends BaseViewHolder {
        @BindView(R.id.item_company_img_iv)
        RoundedImageView mImgIv;

        CompanyImgHolder(View view) {
            super(view);
        }
    }

}
