// Stand-in for the UI kit's goods link attachment: the goods the app stored in KingData before opening a chat.
package com.netease.nim.uikit.custom;

import android.text.TextUtils;

import com.netease.nim.uikit.api.KingData;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsAttachment extends BaseAttachment {

    public static final int TYPE = 1;

    private static final String[] KEYS = {"goods_id", "goods_img", "goods_name", "goods_type", "goods_price", "goods_integral"};

    public GoodsAttachment(JSONObject data) {
        super(TYPE, data);
    }

    /**
     * Reads the six goods keys; null when no goods id is stored.
     */
    public static GoodsAttachment fromKingData(KingData kingData) {
        if (TextUtils.isEmpty(kingData.getStringData("goods_id"))) {
            return null;
        }
        JSONObject data = new JSONObject();
        try {
            for (String key : KEYS) {
                data.put(key, kingData.getStringData(key));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return new GoodsAttachment(data);
    }

    /**
     * One of the goods keys, "" when absent.
     */
    public String get(String key) {
        return data.optString(key);
    }
}
