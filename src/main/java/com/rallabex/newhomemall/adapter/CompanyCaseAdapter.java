/*
 * Shows a company's case entries as rows, each with a picture and a title. The list size goes to
 * the AbstractAdapter base at construction and again in notifyChanged. The base builds holders
 * with newHolder and asks padData to fill each position from the stored list.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.CompanyDetailBean;
import com.rallabex.newhomemall.utils.MyGlideUtils;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;

import java.util.List;

public class CompanyCaseAdapter extends AbstractAdapter{

    private List<CompanyDetailBean.ListBean> listBeans;


    public CompanyCaseAdapter(List<CompanyDetailBean.ListBean> listBeans) {
        super(listBeans.size(), R.layout.item_ay_company_case);
        this.listBeans = listBeans;
    }


    /**
     * Swap lists through this method rather than changing the stored list, so the base row count
     * follows the new list's size.
     */
    public void notifyChanged(List<CompanyDetailBean.ListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged(this.listBeans.size());
    }

    @Override
    public Object newHolder(View itemView) {
        return new IndexGoodsHolder(itemView);
    }

    @Override
    public void padData(final int position, final Object viewHolder) {
        IndexGoodsHolder holder = (IndexGoodsHolder) viewHolder;
        CompanyDetailBean.ListBean bean = listBeans.get(position);
        // Each row's picture is loaded from the entry's pic value through the app's Glide helper.
        MyGlideUtils.glide(bean.getPic(),holder.mImgIv);
        holder.mNameTv.setText(bean.getTitle());
    }

    static class IndexGoodsHolder extends BaseViewHolder {
        @BindView(R.id.item_case_img_iv)
        RoundedImageView mImgIv;
        @BindView(R.id.item_case_name_tv)
        TextView mNameTv;

        IndexGoodsHolder(View view) {
            super(view);
        }
    }

}
