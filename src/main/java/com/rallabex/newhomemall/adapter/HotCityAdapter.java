/*
 * Shows hot cities as rows of item_ay_hot_city, each with only the city name. The base class is
 * given the count and layout, creates HotViewHolder objects through newHolder and fills them
 * through padData from the held list. notifyChanged swaps the list and reports its new size.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.TotalCityBean;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;

import java.util.List;

/**
 * Description 热门城市适配器
 */
public class HotCityAdapter extends AbstractAdapter {

    private List<TotalCityBean.CityBean> cityBeans;

    /**
     * The list must be non-null since its size is read here; later edits to it reach the adapter
     * only through notifyChanged.
     */
    public HotCityAdapter(List<TotalCityBean.CityBean> cityBeans) {
        super(cityBeans.size(), R.layout.item_ay_hot_city);
        this.cityBeans = cityBeans;
    }

    public void notifyChanged(List<TotalCityBean.CityBean> cityBeans) {
        this.cityBeans = cityBeans;
        notifyDataSetChanged(this.cityBeans.size());
    }

    @Override
    public void padData(int position, Object holder) {
        // The position must lie within the held list, which holds as long as the count given to
        // the base class came from this same list.
        HotViewHolder viewHolder = (HotViewHolder) holder;
        TotalCityBean.CityBean cityBean = cityBeans.get(position);
        viewHolder.mNameTv.setText(cityBean.getName());
    }

    @Override
    public Object newHolder(View itemView) {
        return new HotViewHolder(itemView);
    }

    static class HotViewHolder extends BaseViewHolder {
        @BindView(R.id.item_hot_name_tv) TextView mNameTv;

        HotViewHolder(View itemView) {
            super(itemView);
        }
    }
}
