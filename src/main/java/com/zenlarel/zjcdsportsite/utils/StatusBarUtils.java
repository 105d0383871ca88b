/* Colours the window's status bar. */
package com.zenlarel.zjcdsportsite.utils;

import android.app.Activity;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

public class StatusBarUtils {
    public static void setWindowStatusBarColor(Activity activity, int colorRes) {
        // setStatusBarColor only takes effect with this flag set, and both need API 21; colorRes
        // is a colour resource id that ContextCompat resolves.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }
}
