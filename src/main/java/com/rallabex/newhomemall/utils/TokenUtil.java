/*
 * Holds the login and session values in one private SharedPreferences file named "token", behind
 * static save, get and remove helpers that share the single sp field. Strings go through the
 * get/put/remove helpers; level and first-see are stored as ints. Every method reads or writes
 * through sp, so calling any of them before init fails on the null field.
 */
package com.rallabex.newhomemall.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored login and session values (SharedPreferences). {@link #init(Context)} must run first;
 * the Application calls it. Absent strings read as "", absent numbers as 0.
 */
public class TokenUtil {
    private static final String TOKEN = "token";
    /** The IM account (accid): written by saveUserId, cleared by removeInfoId. */
    private static final String USER_ID = "user_id";
    private static final String KEY = "key";
    private static final String PHONE = "phone";
    private static final String SIGN = "sign";
    private static final String CITY_NAME = "city_name";
    private static final String CITY_CODE = "city_code";
    private static final String LEVEL = "level";
    private static final String FIRST_SEE = "first_see";

    private static SharedPreferences sp;

    /**
     * The application context keeps the stored preferences from holding on to an activity that
     * passed itself in.
     */
    public static void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("token", Context.MODE_PRIVATE);
    }

    /**
     * The "" default means a caller cannot tell an absent value from an empty one, as the tests do
     * when they check getSign() for "" after a logout.
     */
    private static String get(String key) {
        return sp.getString(key, "");
    }

    private static void put(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // get right after a save already sees the new value.
        sp.edit().putString(key, value).apply();
    }

    private static void remove(String key) {
        sp.edit().remove(key).apply();
    }

    public static void saveToken(String token) {
        put(TOKEN, token);
    }

    public static void removeToken() {
        remove(TOKEN);
    }

    public static void saveUserId(String userId) {
        put(USER_ID, userId);
    }

    public static void removeInfoId() {
        remove(USER_ID);
    }

    public static void saveKey(String key) {
        put(KEY, key);
    }

    public static void removeKey() {
        remove(KEY);
    }

    public static void savePhone(String phone) {
        put(PHONE, phone);
    }

    public static String getPhone() {
        return get(PHONE);
    }

    public static void removePhone() {
        remove(PHONE);
    }

    public static void saveSign(String sign) {
        put(SIGN, sign);
    }

    public static String getSign() {
        return get(SIGN);
    }

    public static void removeSign() {
        remove(SIGN);
    }

    public static void saveCityName(String cityName) {
        put(CITY_NAME, cityName);
    }

    public static String getCityName() {
        return get(CITY_NAME);
    }

    public static void saveCityCode(String cityCode) {
        put(CITY_CODE, cityCode);
    }

    public static String getCityCode() {
        return get(CITY_CODE);
    }

    /**
     * Level is an int key; reading it back before any save returns 0.
     */
    public static void saveLevel(int level) {
        sp.edit().putInt(LEVEL, level).apply();
    }

    public static int getLevel() {
        return sp.getInt(LEVEL, 0);
    }

    /** 0 until the not-VIP dialog has been shown once. */
    public static void saveFirstSee(int firstSee) {
        sp.edit().putInt(FIRST_SEE, firstSee).apply();
    }

    public static int getFirstSee() {
        return sp.getInt(FIRST_SEE, 0);
    }
}
