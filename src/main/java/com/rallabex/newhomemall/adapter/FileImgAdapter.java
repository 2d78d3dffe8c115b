/*
 * Adapter for a list of local image file paths that shows each path's image followed by an add
 * tile until maxImages paths are present. getCount decides whether the add tile appears. getView
 * inflates item_file_add_img rows or reuses them through a tagged ViewHolder, and chooses image or
 * add-tile content by position. A delete tap deletes the file from storage, notifies
 * OnItemClickListener, removes the path from the list and refreshes.
 */
package com.rallabex.newhomemall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.rallabex.newhomemall.R;
import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.widget.EtcImageView;

import java.io.File;
import java.util.List;

public class FileImgAdapter extends BaseAdapter {
    /**
     * The caller's list object itself, not a copy, so removals done on delete are seen by the
     * caller too.
     */
    private List<String> imgLists;
    private LayoutInflater inflater;
    /**
     * Upper bound on image rows: getCount drops the add tile once the list reaches this size.
     */
    private int maxImages;
    private OnItemClickListener onItemClickListener;

    public FileImgAdapter(List<String> imgLists, Context context, int maxImages) {
        this.imgLists = imgLists;
        this.maxImages = maxImages;
        inflater = LayoutInflater.from(context);
    }

    public int getMaxImages() {
        return maxImages;
    }

    public void setMaxImages(int maxImages) {
        this.maxImages = maxImages;
    }

    @Override
    public int getCount() {
        // Starts at one for the add tile. With maxImages 9, 3 paths give 4 rows (3 images plus
        // add), and 9 paths give 10, which is above 9, so the count is 9 with no add tile. A null
        // list gives a single add row.
        int size = 1;
        if (imgLists != null ) {
            size = size + imgLists.size();
        }
        if (imgLists!=null && size > maxImages) {
            return imgLists.size();
        }
        return size;
    }

    /**
     * Replaces the list reference before refreshing, so later deletes act on this new list.
     */
    public void notifyDataSetChanged(List<String> list){
        this.imgLists=list;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        // No item objects or ids are provided; callers work with positions only.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates only when no row is offered for reuse; otherwise it takes the ViewHolder stored
        // in the reused row's tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_file_add_img, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Positions inside the list are image rows, and the position just past the end is the add
        // tile.
        if (imgLists != null&&position<imgLists.size()) {
            final File file=new File(imgLists.get(position));
            GlideUtils.glide(file, holder.mImgIv);
            holder.mDelImg.setVisibility(View.VISIBLE);
            // On a tap, the file is deleted from storage if it exists, then the listener gets the
            // position while the path is still in the list, and only then is the entry removed and
            // the view refreshed.
            holder.mDelImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (file.exists()){
                        file.delete();
                    }
                    if (onItemClickListener!=null){
                        onItemClickListener.onItemDelClick(v,position);
                    }
                    imgLists.remove(position);
                    notifyDataSetChanged();
                }
            });
        }else {
            // The add tile shows the add icon and hides the delete button, which a reused image
            // row could otherwise leave visible.
            GlideUtils.glide(R.mipmap.icon_add_img, holder.mImgIv);
            holder.mDelImg.setVisibility(View.GONE);
        }
        return convertView;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder {
        EtcImageView mImgIv;
        ImageView mDelImg;
        View root;

        ViewHolder(View root) {
            this.mImgIv = root.findViewById(R.id.item_img_show);
            this.mDelImg = root.findViewById(R.id.item_del_img);
            this.root = root;
        }
    }

    /**
     * Called from a delete tap with the row's position, before that path is removed from the list.
     */
    public interface OnItemClickListener{
        void onItemDelClick(View v,int position);
    }
}
