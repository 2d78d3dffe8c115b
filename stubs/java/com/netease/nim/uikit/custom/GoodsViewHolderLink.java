// Stand-in for the UI kit's goods link view holder: a card with the goods name and price.
package com.netease.nim.uikit.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class GoodsViewHolderLink extends MsgViewHolderBase {

    @Override
    public View bindContentView(Context context, IMMessage message) {
        GoodsAttachment goods = (GoodsAttachment) message.getAttachment();
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundColor(Color.WHITE);
        card.setPadding(24, 16, 24, 16);
        TextView name = new TextView(context);
        name.setText(goods.get("goods_name"));
        name.setTypeface(Typeface.DEFAULT_BOLD);
        TextView price = new TextView(context);
        // type 1 goods cost points on top of the price.
        String integral = "1".equals(goods.get("goods_type")) ? " +" + goods.get("goods_integral") + "积分" : "";
        price.setText("¥" + goods.get("goods_price") + integral);
        price.setTextColor(Color.RED);
        card.addView(name);
        card.addView(price);
        return card;
    }
}
