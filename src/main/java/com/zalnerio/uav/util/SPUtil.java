/*
 * Wraps one app-private SharedPreferences file as a process-wide singleton, with typed put/get
 * calls for String, int, boolean, float and long, plus key removal and clearing. getInstance must
 * run first: it builds the instance from the first Context it receives and returns that same
 * object afterwards. Every write goes through the single Editor made in the constructor and is
 * committed with apply(), so the change is visible in memory at once and is written to disk in the
 * background. Reads go straight to the SharedPreferences object.
 */
package com.zalnerio.uav.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * sp util
 *声明变量：SPUtil mSpUtil;
 *使用：1. mSpUtil = SPUtil.getInstance(this);
 * 2. mSpUtil.putString("a", "String");
 * 3. mSpUtil.getString("a", "default");
 * 4.注销页面时相应清理有关mSpUtil.remove("keykey");
 */
public class SPUtil {

    /**
     * Name of the preferences file; the singleton reads and writes only this file.
     */
    private static final String PREFERENCE_NAME = "MyPreference";
    private static SPUtil instance;
    private SharedPreferences sharedPreferences;
    /**
     * One Editor is reused for all writes; each put or remove is followed by apply(), so no change
     * waits on a later call to be committed.
     */
    private SharedPreferences.Editor editor;

    // 私有化构造函数
    private SPUtil(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    // 获取单例对象
    public synchronized static SPUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SPUtil(context);
        }
        return instance;
    }

    // 写入String类型数据
    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.apply();
    }

    // 读取String类型数据
    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    // 写入int类型数据
    public void putInt(String key, int value) {
        editor.putInt(key, value);
        editor.apply();
    }

    // 读取int类型数据
    public int getInt(String key, int defaultValue) {
        // If the key holds a value of another type, SharedPreferences throws ClassCastException
        // rather than returning defaultValue; the same holds for the other getters.
        return sharedPreferences.getInt(key, defaultValue);
    }

    // 写入boolean类型数据
    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.apply();
    }

    // 读取boolean类型数据
    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    // 写入float类型数据
    public void putFloat(String key, float value) {
        editor.putFloat(key, value);
        editor.apply();
    }

    // 读取float类型数据
    public float getFloat(String key, float defaultValue) {
        return sharedPreferences.getFloat(key, defaultValue);
    }

    // 写入long类型数据
    public void putLong(String key, long value) {
        editor.putLong(key, value);
        editor.apply();
    }

    // 读取long类型数据
    public long getLong(String key, long defaultValue) {
        return sharedPreferences.getLong(key, defaultValue);
    }

    // 移除指定key对应的数据
    public void remove(String key) {
        editor.remove(key);
        editor.apply();
    }

    // 移除所有数据
    public void clear() {
        // Removes every key in the file, including ones written outside this class's put methods.
        editor.clear();
        editor.apply();
    }
}
