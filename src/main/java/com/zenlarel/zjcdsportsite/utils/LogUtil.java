/* Error log line. */
package com.zenlarel.zjcdsportsite.utils;

import android.util.Log;

public class LogUtil {
    public static void e(String tag, String msg) {
        // String.valueOf turns a null msg into "null", which Log.e would reject.
        Log.e(tag, String.valueOf(msg));
    }
}
