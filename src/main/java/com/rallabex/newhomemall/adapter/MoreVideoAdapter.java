/*
 * Feeds a ListView-style widget with one row per HotVideoBean, inflated from item_ay_more_video.
 * getView reuses a row view when one is passed in and reads its ViewHolder from the tag. It then
 * points a JzvdStd player at the video URL under Content.IMG_BASE, loads the thumbnail under the
 * same base, and fills in the name and visit count. A tap on the shop area goes to the listener
 * set through setItemManageListener, together with the row position.
 */
package com.rallabex.newhomemall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.HotVideoBean;
import com.rallabex.newhomemall.utils.Content;
import com.xg.xroot.pic.glide.GlideUtils;

import java.util.List;

public class MoreVideoAdapter extends BaseAdapter {

    /**
     * Used only to get a LayoutInflater for new rows.
     */
    public Context context;
    private List<HotVideoBean> videoBeans;

    /**
     * Stays null until setItemManageListener is called; until then, shop taps do nothing.
     */
    private OnShopItemListener itemListener;

    public interface OnShopItemListener {
        /**
         * Receives the tapped view, the row position and a string that this adapter always passes
         * as empty.
         */
        void onDefaultClick(View v, int position, String s);
    }

    static class ViewHolder {
        JzvdStd mVideoJs;
        LinearLayout mShopLl;
        TextView mNameTv;
        TextView mSeeTv;
    }

    public MoreVideoAdapter(Context context, List<HotVideoBean> videoBeans) {
        this.context = context;
        this.videoBeans = videoBeans;
    }

    public void notifyChanged(List<HotVideoBean> videoBeans) {
        this.videoBeans = videoBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getView never indexes a null list.
        return videoBeans == null ? 0 : videoBeans.size();
    }

    @Override
    public Object getItem(int i) {
        // Always returns null, so callers must look up the bean by position themselves.
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // Only a new row gets a new holder stored as its tag. A reused row must carry the holder
        // that was set here, or the cast below fails.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_ay_more_video, null);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        // The views are looked up again on every call, even for reused rows, so the holder works
        // only as a tag carrier.
        holder.mVideoJs = view.findViewById(R.id.item_more_video_js);
        holder.mShopLl = view.findViewById(R.id.item_more_shop_ll);
        holder.mNameTv = view.findViewById(R.id.item_video_name_tv);
        holder.mSeeTv = view.findViewById(R.id.item_video_see_tv);

        HotVideoBean bean = videoBeans.get(position);
        // The video URL is Content.IMG_BASE followed by the bean's relative URL; the title passed
        // to the player is empty.
        holder.mVideoJs.setUp(Content.IMG_BASE + bean.getUrl(), "", 0);
        GlideUtils.glide(Content.IMG_BASE + bean.getImg(), holder.mVideoJs.thumbImageView);
        // Stores the row index on the player, because the same player object moves between rows
        // when views are reused.
        holder.mVideoJs.positionInList = position;

        holder.mNameTv.setText(bean.getVideo_name());
        // The visit count is passed straight to setText, with no label added.
        holder.mSeeTv.setText(bean.getVisit_count());

        // A new listener is attached on each bind and captures this call's position, so a reused
        // row reports its current position and not the old one.
        holder.mShopLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener != null) {
                    itemListener.onDefaultClick(view, position, "");
                }
            }
        });
        return view;
    }

    /**
     * Replaces any earlier listener; passing null turns shop clicks off.
     */
    public void setItemManageListener(OnShopItemListener listener) {
        this.itemListener = listener;
    }
}
