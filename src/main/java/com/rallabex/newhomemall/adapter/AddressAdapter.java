/*
 * Feeds a list of saved delivery addresses into the shared list adapter base and reports row
 * actions to one listener. The base class is given the row count and layout, gets a holder per row
 * from newHolder, and asks padData to fill it by position. notifyChanged swaps the list and passes
 * its new size on, so the count and the list read in padData stay in step. Each click is forwarded
 * only when a listener has been set.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.AddressBean;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;

import java.util.List;

public class AddressAdapter extends AbstractAdapter {

    private OnItemManageListener manageListener;
    private List<AddressBean> addressBeans;

    /**
     * The list's size at construction is the initial row count; a null list throws here.
     */
    public AddressAdapter(List<AddressBean> addressBeans) {
        super(addressBeans.size(), R.layout.item_address_manage);
        this.addressBeans = addressBeans;
    }

    /**
     * The new list replaces the old reference rather than being merged, and its size becomes the
     * new row count.
     */
    public void notifyChanged(List<AddressBean> addressBeans) {
        this.addressBeans = addressBeans;
        notifyDataSetChanged(this.addressBeans.size());
    }

    @Override
    public Object newHolder(View itemView) {
        return new AddressHolder(itemView);
    }

    @Override
    public void padData(final int position, Object holder) {
        AddressHolder addressHolder = (AddressHolder) holder;
        // position indexes straight into the current list, so it must be below the size last given
        // to the base class.
        AddressBean addressBean = addressBeans.get(position);
        // The receiver's name and phone share one line, separated by four spaces.
        addressHolder.mNameTv.setText("收货人：" + addressBean.getName()
                + "    " + addressBean.getAddtel());
        addressHolder.mAddressTv.setText("收货地址：" + addressBean.getProv() + addressBean.getCity()
                + addressBean.getArea() + addressBean.getAddress());
        // Priority 1 marks the default address; any other value sets the box unchecked, so a
        // reused row is reset too.
        addressHolder.mCheckCb.setChecked(addressBean.getPriority() == 1);
        addressHolder.mCheckLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the row that is already the default does nothing; only a non-default
                // row asks the listener to make it the default, identified by its address id.
                if (manageListener != null && addressBean.getPriority() != 1) {
                    manageListener.onDefaultClick(v, position, addressBean.getAddId());
                }
            }
        });
        addressHolder.mEditTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (manageListener != null) {
                    manageListener.onEditClick(v, position, addressBean.getAddId());
                }
            }
        });
        addressHolder.mDelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (manageListener != null) {
                    manageListener.onDelClick(v, position, addressBean.getAddId());
                }
            }
        });
        // Tapping either the name or the address line selects this address, passing the same
        // joined province, city, area and street string that the address line shows, without its
        // label.
        addressHolder.mNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (manageListener != null) {
                    manageListener.onChooseClick(v, position, addressBean.getAddId(), addressBean.getProv() +
                            addressBean.getCity() + addressBean.getArea() + addressBean.getAddress(),
                            addressBean.getName(), addressBean.getAddtel(), addressBean.getPriority());
                }
            }
        });
        addressHolder.mAddressTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (manageListener != null) {
                    manageListener.onChooseClick(v, position, addressBean.getAddId(), addressBean.getProv() +
                            addressBean.getCity() + addressBean.getArea() + addressBean.getAddress(),
                            addressBean.getName(), addressBean.getAddtel(), addressBean.getPriority());
                }
            }
        });

    }

    /**
     * Each annotated id names the view that the matching binding class looks up for that field.
     */
    static class AddressHolder extends BaseViewHolder {

        @BindView(R.id.item_address_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_address_address_tv)
        TextView mAddressTv;
        @BindView(R.id.item_address_check_cb)
        CheckBox mCheckCb;
        @BindView(R.id.item_address_check_ll)
        LinearLayout mCheckLl;
        @BindView(R.id.item_address_edit_tv)
        TextView mEditTv;
        @BindView(R.id.item_address_del_tv)
        TextView mDelTv;

        AddressHolder(View view) {
            super(view);
        }
    }

    public interface OnItemManageListener {
        void onDefaultClick(View view, int position, String id);

        void onEditClick(View view, int position, String id);

        void onDelClick(View view, int position, String id);

        /**
         * address is the joined location text without receiver or phone, and priority is the raw
         * value, 1 for the default address.
         */
        void onChooseClick(View view, int position, String id, String address, String receiver, String phone, int priority);
    }

    /**
     * Only one listener is kept; setting another replaces it, and null silences all row actions.
     */
    public void setItemManageListener(OnItemManageListener listen) {
        this.manageListener = listen;
    }

}
