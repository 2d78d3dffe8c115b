/*
 * Fills a list of company rows, each showing a logo, a name, the service scope and a grid of
 * pictures. The adapter keeps the company list and gives its size to the AbstractAdapter base,
 * which creates holders through newHolder and calls padData for each row. Clicks on a row's card,
 * or on any of its pictures, go to one optional OnCompanyListener with the row position and the
 * company's id.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.CompanyListBean;
import com.rallabex.newhomemall.utils.MyGlideUtils;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.widget.NoScrollGridView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CompanyAdapter extends AbstractAdapter{

    /**
     * Source of row data; padData indexes it by position, so its size must match the count given
     * to the base class.
     */
    private List<CompanyListBean> listBeans;

    private OnCompanyListener listener;

    public interface OnCompanyListener{
        void onOutClick(View v , int position ,String ornamentId);
    }

    public CompanyAdapter(List<CompanyListBean> listBeans) {
        // The row count is taken from the list here. An empty list gives no rows, and a null list
        // throws at size().
        super(listBeans.size(), R.layout.item_ft_company);
        this.listBeans = listBeans;
    }


    /**
     * The count given to the base is set only here and in the constructor, so replacing the list
     * through this method keeps the count and the data in step.
     */
    public void notifyChanged(List<CompanyListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged(this.listBeans.size());
    }

    @Override
    public Object newHolder(View itemView) {
        return new CompanyHolder(itemView);
    }

    @Override
    public void padData(final int position, final Object viewHolder) {
        CompanyHolder holder = (CompanyHolder) viewHolder;
        final CompanyListBean bean = listBeans.get(position);
        MyGlideUtils.glide(bean.getOrnamemt_logo(),holder.mHeadIv);
        holder.mNameTv.setText(bean.getOrnament_name());
        // A fresh picture adapter is built on every bind, so a reused row takes the current
        // company's pictures rather than keeping the earlier ones.
        holder.imgAdapter = new CompanyImgAdapter(bean.getPics());
        holder.mImgGv.setAdapter(holder.imgAdapter);
        holder.mContentTv.setText("服务："+bean.getOrnament_scope());

        // The listener field is read at click time, so a listener set after binding still gets
        // clicks. The position and bean are captured per bind.
        holder.mOutCv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onOutClick(v,position,bean.getOrnament_id());
                }
            }
        });
        // A click on any picture reports the company item's position
        holder.mImgGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int imgPosition, long id) {
                if(listener != null){
                    listener.onOutClick(view,position,bean.getOrnament_id());
                }
            }
        });
    }

    /**
     * The view fields are filled by CompanyAdapter$CompanyHolder_ViewBinding, using the ids given
     * in the annotations.
     */
    static class CompanyHolder extends BaseViewHolder {
        @BindView(R.id.item_company_out_cv)
        CardView mOutCv;
        @BindView(R.id.item_company_head_iv)
        CircleImageView mHeadIv;
        @BindView(R.id.item_company_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_company_content_tv)
        TextView mContentTv;
        @BindView(R.id.item_company_img_gv)
        NoScrollGridView mImgGv;

        private CompanyImgAdapter imgAdapter;

        CompanyHolder(View view) {
            super(view);
        }
    }

    /**
     * Only one listener is held: a later call replaces it, and null stops click reporting.
     */
    public void setCompanyListener(OnCompanyListener listener){
        this.listener = listener;
    }

}
