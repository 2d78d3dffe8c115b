/*
 * Shows saved bank cards through the shared list adapter base, one CardBean per row. The row count
 * reaches the base through the constructor and notifyChanged, and padData writes the card type,
 * bank, holder name and a short tail of the card number.
 */
package com.rallabex.newhomemall.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.rallabex.newhomemall.R;
import com.rallabex.newhomemall.bean.CardBean;
import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;

import java.util.List;

public class BankCardAdapter extends AbstractAdapter {

    private List<CardBean> cardBeans;

    /**
     * The list's size sets the initial row count, and the list reference itself is kept, not
     * copied.
     */
    public BankCardAdapter(List<CardBean> cardBeans) {
        super(cardBeans.size(), R.layout.item_ay_bank_card);
        this.cardBeans = cardBeans;
    }

    public void notifyChanged(List<CardBean> cardBeans) {
        this.cardBeans = cardBeans;
        notifyDataSetChanged(this.cardBeans.size());
    }

    @Override
    public Object newHolder(View itemView) {
        return new CardHolder(itemView);
    }

    @Override
    public void padData(final int position, Object holder) {
        CardHolder cardHolder = (CardHolder) holder;
        // position must be below the size last passed to the base, since it indexes the current
        // list directly.
        CardBean cardBean = cardBeans.get(position);

        cardHolder.mBankTv.setText(cardBean.getBankType());
        cardHolder.mBankName.setText(cardBean.getBank());
        // The holder's name gets a fixed label prefix, as in the other adapters' rows.
        cardHolder.mNameTv.setText("持卡人：" + cardBean.getName());
        // Only the last three digits of the card number are shown
        String cardNum = cardBean.getCardNo();
        // For a 16-character number, substring(13, 16) takes the characters at indexes 13, 14 and
        // 15.
        cardHolder.mNumberTv.setText(cardNum.substring(cardNum.length() - 3, cardNum.length()));
    }

    static class CardHolder extends BaseViewHolder {

        @BindView(R.id.item_bank_bank_tv)
        TextView mBankTv;
        @BindView(R.id.item_bank_bank_name)
        TextView mBankName;
        @BindView(R.id.item_bank_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_bank_number_tv)
        TextView mNumberTv;

        CardHolder(View view) {
            super(view);
        }
    }
}
