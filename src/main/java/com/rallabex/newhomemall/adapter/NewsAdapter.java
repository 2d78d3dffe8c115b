/*
 * Shows a list of NewsBean as rows of the item_ay_news layout through the AbstractAdapter base.
 * The base class gets the item count and layout, obtains one NewsHolder per row from newHolder,
 * and calls padData to fill that holder for a given position. notifyChanged replaces the list and
 * hands the new size to the base class, so the count and the list stay in step.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.NewsBean;
import com.rallabex.newhomemall.utils.MyGlideUtils;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;

import java.util.List;

public class NewsAdapter extends AbstractAdapter {
    private List<NewsBean> newsBeans;

    public NewsAdapter(List<NewsBean> newsBeans) {
        // The size is read at once, so the list must not be null; the base class works from this
        // count until notifyChanged gives it a new one.
        super(newsBeans.size(), R.layout.item_ay_news);
        this.newsBeans = newsBeans;
    }

    public void notifyChanged(List<NewsBean> newsBeans) {
        this.newsBeans = newsBeans;
        // The count passed here must match the list that padData indexes, or get(position) can go
        // out of range.
        notifyDataSetChanged(this.newsBeans.size());
    }

    @Override
    public Object newHolder(View v) {
        return new NewsHolder(v);
    }

    @Override
    public void padData(int position, Object holder) {
        NewsHolder newsHolder = (NewsHolder) holder;
        // position indexes newsBeans directly, so it must be below the count last given to the
        // base class.
        NewsBean bean = newsBeans.get(position);

        newsHolder.mNameTv.setText(bean.getTitle());
        newsHolder.mZanTv.setText(bean.getSupport());
        newsHolder.mSeeTv.setText(bean.getView());
        newsHolder.mTimeTv.setText(bean.getCreateDate());
        MyGlideUtils.glide(bean.getPic(), newsHolder.mImgIv);
    }

    static
    class NewsHolder extends BaseViewHolder {
        @BindView(R.id.item_news_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_news_zan_tv)
        TextView mZanTv;
        @BindView(R.id.item_news_see_tv)
        TextView mSeeTv;
        @BindView(R.id.item_news_time_tv)
        TextView mTimeTv;
        @BindView(R.id.item_news_img_iv)
        RoundedImageView mImgIv;

        NewsHolder(View v) {
            super(v);
        }
    }
}
