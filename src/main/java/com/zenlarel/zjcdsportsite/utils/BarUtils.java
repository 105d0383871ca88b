/* Bar sizes for screens that lay out below the status bar. */
package com.zenlarel.zjcdsportsite.utils;

import android.content.Context;

public class BarUtils {
    public static int getStatusBarHeight(Context context) {
        return StatusBarUtil.getStatusBarHeight(context);
    }
}
