/*
 * Lists named entries under letter headings for a ListView, showing each heading only above the
 * first row with that letter. getView recycles rows through ViewHolder and takes the row's section
 * as the first character of its sort letters. It shows the heading when getPositionForSection for
 * that section equals the row position. Taps on a title go to the OnApplyListener set through
 * setOnItemClickListener, which returns the adapter for chaining.
 */
package com.rallabex.newhomemall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.rallabex.newhomemall.R;
import com.xg.xroot.widget.sortlistview.SortModel;

import java.util.List;

public class SortAdapter extends BaseAdapter implements SectionIndexer {
    private List<SortModel> list = null;
    private Context mContext;
    private OnApplyListener listener;


    public SortAdapter(Context mContext, List<SortModel> list) {
        this.mContext = mContext;
        this.list = list;

    }


    /**
     * 当ListView数据发生变化时,调用此方法来更新ListView
     */
    public void updateListView(List<SortModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    /**
     * The position doubles as the id, so ids do not follow an entry across updateListView.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View view, ViewGroup arg2) {
        ViewHolder viewHolder;
        // A row is inflated only when no recycled view is passed in. The holder is stored as the
        // tag so later calls skip the findViewById lookups.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_sort_city, null);
            viewHolder.tvTitle = (TextView) view.findViewById(R.id.title);
            viewHolder.tvLetter = (TextView) view.findViewById(R.id.catalog);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        if (list!=null && !list.isEmpty()) {
            // For sort letters A, A, B the sections are 65, 65, 66, and getPositionForSection(65)
            // is 0, so only rows 0 and 2 show a heading.
            final SortModel mContent = list.get(position);
            // 根据position获取分类的首字母的Char ascii值
            int section = getSectionForPosition(position);
            // 如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
            if (position == getPositionForSection(section)) {
                viewHolder.tvLetter.setVisibility(View.VISIBLE);
                viewHolder.tvLetter.setText(mContent.getSortLetters());
            } else {
                viewHolder.tvLetter.setVisibility(View.GONE);
            }
            viewHolder.tvTitle.setText(this.list.get(position).getName());
            // The click listener captures this row's position and entry and is replaced on every
            // call, so a recycled row reports the entry it now shows.
            viewHolder.tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onChooseClick(view, position, mContent.getName(),mContent.getCityCode());
                    }
                }
            });
        }
        return view;

    }


    final static class ViewHolder {
        TextView tvLetter;
        TextView tvTitle;
    }


    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // Scans from the start on every call and returns the first index whose sort letters begin,
        // after upper-casing, with the given character, or -1 when none does.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    public int getSectionForPosition(int position) {
        return list.get(position).getSortLetters().charAt(0);
    }

    /**
     * 提取英文的首字母，非英文字母用#代替。
     */
    private String getAlpha(String str) {
        String sortStr = str.trim().substring(0, 1).toUpperCase();
        // 正则表达式，判断首字母是否是英文字母
        if (sortStr.matches("[A-Z]")) {
            return sortStr;
        } else {
            return "#";
        }
    }

    @Override
    public Object[] getSections() {
        // Returning null means this adapter supplies no section labels for fast scrolling.
        return null;
    }


    public interface OnApplyListener {
        void onChooseClick(View v, int position, String name,String cityCode);
    }

    public SortAdapter setOnItemClickListener(OnApplyListener listener) {
        this.listener = listener;
        return this;
    }



}
