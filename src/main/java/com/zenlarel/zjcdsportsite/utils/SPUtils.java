/* Small settings store in SharedPreferences. */
package com.zenlarel.zjcdsportsite.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {
    private static SharedPreferences sp(Context context) {
        // All keys share one file, separate from the login_info and first_start files.
        return context.getSharedPreferences("zjcd_sp", Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // A missing key gives "", never null.
        return sp(context).getString(key, "");
    }

    public static void put(Context context, String key, Object value) {
        // Stores any value as text through String.valueOf: 3 is kept as "3", null as "null"; read
        // it back with getString and parse it.
        putString(context, key, String.valueOf(value));
    }
}
