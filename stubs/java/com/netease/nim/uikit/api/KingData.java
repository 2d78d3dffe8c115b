// Stand-in for the UI kit's shared key/value store ("kingData" of the app's base classes), kept in SharedPreferences.
package com.netease.nim.uikit.api;

import android.content.Context;
import android.content.SharedPreferences;

public class KingData {

    private final SharedPreferences prefs;

    public KingData(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("king_data", Context.MODE_PRIVATE);
    }

    public void putData(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /**
     * The stored value, or null when the key was never written.
     */
    public String getStringData(String key) {
        return prefs.getString(key, null);
    }
}
