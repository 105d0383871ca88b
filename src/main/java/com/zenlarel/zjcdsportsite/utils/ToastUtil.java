/* Short toast through the application context. */
package com.zenlarel.zjcdsportsite.utils;

import android.widget.Toast;

import com.zenlarel.zjcdsportsite.base.App;

public class ToastUtil {
    public static void showToast(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
