/*
 * Lists invoice headers and forwards row clicks to an optional OnItemManageListener. The list size
 * is passed to AbstractAdapter on construction and by notifyChanged. padData reads the list by
 * position, shows the title, ticks the checkbox for the entry whose priority is 1, and attaches
 * click listeners. Each listener captures the position and bean from its own bind and reads
 * manageListener only when clicked, so a listener set after binding still receives events.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.InvoiceHeadBean;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;

import java.util.List;

public class InvoiceHeadAdapter extends AbstractAdapter {

    /**
     * Null until setItemManageListener is called; every click handler checks it and does nothing
     * while it is null.
     */
    private OnItemManageListener manageListener;

    public void setItemManageListener(OnItemManageListener manageListener) {
        this.manageListener = manageListener;
    }

    private List<InvoiceHeadBean> headBeans;

    public InvoiceHeadAdapter(List<InvoiceHeadBean> headBeans) {
        super(headBeans.size(), R.layout.item_invoice_head);
        this.headBeans = headBeans;
    }

    public void notifyChanged(List<InvoiceHeadBean> headBeans) {
        this.headBeans = headBeans;
        notifyDataSetChanged(this.headBeans.size());
    }


    @Override
    public Object newHolder(View view) {
        return new AddressHolder(view);
    }

    @Override
    public void padData(final int i, Object o) {
        AddressHolder holder = (AddressHolder) o;

        // vo and i are final because the anonymous click listeners below capture them. They keep
        // the values from this bind, so a click reports the position the row had when it was last
        // bound.
        final InvoiceHeadBean vo = headBeans.get(i);
        holder.mNameTv.setText(vo.getTitle());
        // Priority 1 marks the checked entry; any other value, such as 0, leaves the box
        // unchecked.
        holder.mCheckCb.setChecked(vo.getPriority() == 1);

        // setOnClickListener replaces any listener set on this view by an earlier bind, so each
        // view carries only the current row's handler.
        holder.mCheckLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (manageListener != null) {
                    // Clicking an entry that already has priority 1 does nothing; only an
                    // unchecked entry asks the listener to make it the default.
                    if (vo.getPriority() != 1) {
                        manageListener.onDefaultClick(v, i, vo.getInvoId());
                    }
                }
            }
        });

        holder.mEditTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (manageListener != null) {
                    manageListener.onEditClick(v, i, vo.getInvoId());
                }
            }
        });

        holder.mDelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (manageListener != null) {
                    manageListener.onDelClick(v, i, vo.getInvoId());
                }
            }
        });

        // The name and company views report the same choice event with the whole bean, so tapping
        // either part of the row selects it.
        holder.mNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (manageListener != null) {
                    manageListener.onItemChooseClick(v, i, vo);
                }
            }
        });

        holder.mCompanyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (manageListener != null) {
                    manageListener.onItemChooseClick(v, i, vo);
                }
            }
        });
    }

    static class AddressHolder extends BaseViewHolder {
        @BindView(R.id.item_invoice_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_invoice_company_tv)
        TextView mCompanyTv;
        @BindView(R.id.item_invoice_check_cb)
        CheckBox mCheckCb;
        @BindView(R.id.item_invoice_check_ll)
        LinearLayout mCheckLl;
        @BindView(R.id.item_invoice_edit_tv)
        TextView mEditTv;
        @BindView(R.id.item_invoice_del_tv)
        TextView mDelTv;

        AddressHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Callbacks receive the clicked view and the bound position. Three also get the entry's
     * invoice id, while onItemChooseClick gets the bean itself.
     */
    public interface OnItemManageListener {
        void onDelClick(View v, int position, String invoId);

        void onItemChooseClick(View v, int position, InvoiceHeadBean bean);

        void onDefaultClick(View v, int position, String invoId);

        void onEditClick(View v, int position, String invoId);
    }

}
