/*
 * Feeds a grid of local image files plus one "add" cell, capped at maxImages cells. getCount adds
 * one slot after the images while the total stays within the cap. padData shows a file with its
 * delete button for positions inside the list, and the add icon without a delete button for the
 * extra slot. Tapping delete removes the file from disk and reports the position to the listener.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.rallabex.newhomemall.R;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.widget.EtcImageView;

import java.io.File;
import java.util.List;

public class EvaImgAdapter extends AbstractAdapter {

    private OnImageClickListener clickListener;
    private List<String> imageList;
    /**
     * Cap on grid cells used by getCount; the add cell only appears while there are fewer images
     * than this.
     */
    private int maxImages = 3;

    public EvaImgAdapter(List<String> imageList) {
        // A null list is allowed and counts as zero images.
        super(imageList == null ? 0 : imageList.size(), R.layout.item_ay_eva_img);
        this.imageList = imageList;
    }

    public void notifyChanged(List<String> imageList) {
        this.imageList = imageList;
        notifyDataSetChanged(this.imageList == null ? 0 : this.imageList.size());
    }

    //条目数量
    @Override
    public int getCount() {
        int size = (imageList == null ? 0 : imageList.size()) + 1;
        // With maxImages 3: 2 images give 3, so the add cell shows. 3 images give 4, which is over
        // the cap, so 3 is returned and there is no add cell. A null list gives 1, the add cell
        // alone.
        if (size > maxImages) {//因为+了一个add_img，所以这上面判断，同时这个超过了，就让这个Adapter不在+1
            return imageList.size();
        } else {
            return size;
        }
    }

    @Override
    public Object newHolder(View view) {

        return new EvaImgHolder(view);
    }

    @Override
    public void padData(final int position, Object object) {
        EvaImgHolder holder = (EvaImgHolder) object;
        // Positions past the end of the list, or any position when the list is null, are the add
        // cell.
        if (imageList != null && position < imageList.size()) {
            final File file = new File(imageList.get(position));
            GlideUtils.glide(file, holder.mImgShow);
            holder.mDelImg.setVisibility(View.VISIBLE);
            holder.mDelImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The file is removed from disk, but imageList is not changed here; the
                    // listener receives the position so the caller can update its data.
                    if (file.exists()) {
                        file.delete();
                    }
                    if (clickListener != null) {
                        clickListener.onItemDelClick(v, position);
                    }
                    notifyDataSetChanged();
                }
            });
        } else {
            GlideUtils.glide(R.mipmap.icon_add_img, holder.mImgShow);
            // Hidden so that a recycled cell which last showed an image loses its delete button.
            holder.mDelImg.setVisibility(View.GONE);
        }
    }

    static class EvaImgHolder extends BaseViewHolder {
        @BindView(R.id.item_eva_img_show)
        EtcImageView mImgShow;
        @BindView(R.id.item_eva_del_img)
        ImageView mDelImg;

        EvaImgHolder(View view) {
            super(view);
        }
    }

    public void setOnItemClickListener(OnImageClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnImageClickListener {
        void onItemDelClick(View v, int position);
    }
}
