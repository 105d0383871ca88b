/* The saved login token ("Bearer ..."), sent by RetrofitUtils as the Authorization header. */
package com.zenlarel.zjcdsportsite.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenlarel.zjcdsportsite.base.App;

public class LoginInfoUtil {
    private static SharedPreferences sp() {
        return App.getInstance().getSharedPreferences("login_info", Context.MODE_PRIVATE);
    }

    public static void saveLoginInfo(String token) {
        sp().edit().putString("token", token).apply();
    }

    public static String getToken() {
        return sp().getString("token", null);
    }
}
