/*
 * Reads and writes String and int values in one private SharedPreferences file, named by SAVE and
 * used by all four methods. Each call fetches the preferences again from the given context. Writes
 * use commit, so they finish on the calling thread before the method returns.
 */
package com.prilania.vtblovetalk.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtil {
    public static final  String BUDGET = "BUDGET";

    private static final String SAVE = "save";
    /**
     * 获取保存的String
     */
    public static String getSharePreStr(Context mContext, String key) {
        SharedPreferences sp = mContext.getSharedPreferences(SAVE, Context.MODE_PRIVATE);
        // A missing key yields the string "0", not null.
        return sp.getString(key, "0");
    }
    /**
     * 获取保存的int
     */
    public static int getSharePreInt(Context mContext, String key,int de) {
        SharedPreferences sp = mContext.getSharedPreferences(SAVE, Context.MODE_PRIVATE);
        // The caller supplies the default for a missing key; a key that was stored as a String
        // with the other overload makes getInt throw ClassCastException.
        return sp.getInt(key, de);
    }

    /**
     * 保存String
     */
    public static void putSharePre(Context mContext, String key, String value) {
        SharedPreferences sp = mContext.getSharedPreferences(SAVE, Context.MODE_PRIVATE);
        sp.edit().putString(key, value).commit();
    }
    /**
     * 保存int
     */
    public static void putSharePre(Context mContext, String key, int value) {
        SharedPreferences sp = mContext.getSharedPreferences(SAVE, Context.MODE_PRIVATE);
        sp.edit().putInt(key, value).commit();
    }
}
