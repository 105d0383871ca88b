/* True on the app's first start only; the start is recorded in SharedPreferences. */
package com.zenlarel.zjcdsportsite.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class FirsttimestartUtil {
    public static boolean isFirstStart(Context context) {
        SharedPreferences sp = context.getSharedPreferences("first_start", Context.MODE_PRIVATE);
        if (sp.getBoolean("started", false)) {
            return false;
        }
        sp.edit().putBoolean("started", true).apply();
        return true;
    }
}
