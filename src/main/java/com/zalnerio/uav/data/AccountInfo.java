/*
 * Gives static access to one private SharedPreferences file named AccountInfo. The file is reached
 * through MyApplocation.getContext, so none of this works before the application's onCreate.
 * Strings pass through get and put, which map null to "" on both reads and writes. Writes use
 * apply, so later reads see them at once while the disk write happens in the background. The user
 * record is parsed once with Gson and cached in userInfoBean.
 */
package com.zalnerio.uav.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalnerio.uav.MyApplocation;
import com.zalnerio.uav.home.bean.UserInfoBean;

/**
 * The logged-in account and small per-user settings, kept in SharedPreferences. Every getter
 * returns "" rather than null. The token is stored with its "Bearer " prefix.
 */
public class AccountInfo {

    private static final String NAME = "AccountInfo";
    private static final String TOKEN = "token";
    private static final String REFRESH_TOKEN = "refreshToken";
    private static final String USER_INFO = "userInfo";
    private static final String VERSION = "versionBean";
    private static final String IS_FIRST = "isFirst";

    /** The cached user of getUserInfoBean; setUserinfo replaces it. */
    public static UserInfoBean userInfoBean;
    /** The application whose storage userInfoBean was read from. */
    private static Context cachedFor;

    private static SharedPreferences sp() {
        return MyApplocation.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private static String get(String key) {
        String value = sp().getString(key, "");
        return value == null ? "" : value;
    }

    private static void put(String key, String value) {
        // Because null is stored as "", a null argument clears a value instead of removing its
        // key. Readers cannot tell a cleared value from one that was never set.
        sp().edit().putString(key, value == null ? "" : value).apply();
    }

    public static String getToken() {
        return get(TOKEN);
    }

    public static void setToken(String token) {
        put(TOKEN, token);
    }

    public static String getRefreshToken() {
        return get(REFRESH_TOKEN);
    }

    public static void setRefreshToken(String refreshToken) {
        put(REFRESH_TOKEN, refreshToken);
    }

    /** The value comes first, the key second. */
    public static void setSubject(String value, String key) {
        // The prefix keeps these keys apart from the fixed ones. For example, setSubject(json,
        // "x") stores json under "subject_x".
        put("subject_" + key, value);
    }

    public static String getSubject(String key) {
        return get("subject_" + key);
    }

    /** true once the user agreed to the privacy policy. */
    public static boolean getIsfirst() {
        // The default is false, so a fresh install counts as not having agreed.
        return sp().getBoolean(IS_FIRST, false);
    }

    public static void setIsfirst(boolean agreed) {
        sp().edit().putBoolean(IS_FIRST, agreed).apply();
    }

    public static void setVersionBean(String json) {
        put(VERSION, json);
    }

    /** Stores the user JSON; "" logs the user out. */
    public static void setUserinfo(String json) {
        put(USER_INFO, json);
        // Clearing the cache first makes getUserInfoBean parse the new JSON instead of returning
        // the old object.
        userInfoBean = null;
        userInfoBean = getUserInfoBean();
    }

    /**
     * The stored user as one cached instance, so changes made to it are seen by later readers.
     * Logged out, an empty bean whose user is null.
     */
    public static UserInfoBean getUserInfoBean() {
        // The cache is rebuilt when it is empty or when the current application context is not the
        // one recorded in cachedFor.
        if (userInfoBean == null || cachedFor != MyApplocation.getContext()) {
            cachedFor = MyApplocation.getContext();
            String json = get(USER_INFO);
            UserInfoBean bean = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, UserInfoBean.class);
            // An empty stored string gives a new UserInfoBean, so the result is never null.
            // Malformed JSON makes Gson throw out of this method.
            userInfoBean = bean == null ? new UserInfoBean() : bean;
        }
        return userInfoBean;
    }
}
