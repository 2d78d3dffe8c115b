/*
 * Wheel picker that shows the address prefix of each AreaBean given to newInstance and reports the
 * chosen text and its id. The list travels through the fragment arguments and is read back in
 * onCreate. convertView then fills the wheel, preselects the first entry and tracks later
 * selections in areaChoose and areaId. The confirm button passes those two values to the
 * OnAreaClick callback.
 */
package com.rallabex.newhomemall.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.AreaBean;
import com.xg.xroot.dialog.BaseNiceDialog;
import com.xg.xroot.dialog.ViewHolder;
import com.xg.xroot.widget.picker.WheelView;

import java.util.ArrayList;
import java.util.List;

public class AreaDialog extends BaseNiceDialog {
    private OnAreaClick areaClick;
    private WheelView mAreaWv;
    private List<String> areaList;
    private ArrayList<AreaBean> areaBeans;
    private String areaId;
    private String areaChoose;

    /**
     * The beans are stored as a parcelable list in the arguments, which the fragment keeps when it
     * is recreated.
     */
    public static AreaDialog newInstance(ArrayList<AreaBean> beans) {
        Bundle b = new Bundle();
        AreaDialog f = new AreaDialog();
        b.putParcelableArrayList("beans", beans);
        f.setArguments(b);
        return f;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            areaBeans = bundle.getParcelableArrayList("beans");
        }
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        mAreaWv = holder.getView(R.id.dialog_area_wv);
        mAreaWv.setOffset(1);
        initDate();

        mAreaWv.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(boolean isUserScroll, int selectedIndex, String item) {
                // selectedIndex indexes areaBeans directly, which works because initDate builds
                // the wheel items from areaBeans in the same order.
                areaId = areaBeans.get(selectedIndex).getId();
                areaChoose = item;
            }
        });

        holder.setOnClickListener(R.id.dialog_cancel_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses the dialog; the callback is not called.
                dismiss();
            }
        });
        holder.setOnClickListener(R.id.dialog_confirm_btn, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (areaClick != null) {
                    areaClick.onAreaBack(view, dialog, areaChoose, areaId);
                }
            }
        });
    }

    /**
     * Builds one wheel label per bean in list order and preselects the first one. With an empty
     * list, areaId and areaChoose stay null, so confirm passes nulls to the callback.
     */
    private void initDate() {
        areaList = new ArrayList<>();
        for (AreaBean ob : areaBeans) {
            areaList.add(ob.getAddress_pre());
        }
        mAreaWv.setItems(areaList);
        if (!areaBeans.isEmpty()) {
            areaId = areaBeans.get(0).getId();
            areaChoose = areaList.get(0);
        }
    }

    public AreaDialog setOnAreaClick(OnAreaClick areaClick) {
        this.areaClick = areaClick;
        return this;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_choose_area;
    }

    public interface OnAreaClick {
        void onAreaBack(View view, BaseNiceDialog dialog, String area, String areaId);
    }
}
