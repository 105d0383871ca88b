/* Size and clearing of the app's cache directories. */
package com.zenlarel.zjcdsportsite.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

public class CacheDataManager {
    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir may return null when external storage is unavailable; sizeOf counts
        // null as 0.
        double size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        // Divides by 1024 until below 1024 or at GB: 1,572,864 bytes → 1536 KB → 1.5 MB, printed
        // "1.50MB".
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // Bytes print as a whole number, e.g. 512 → "512B"; Locale.US keeps the decimal point a
        // dot.
        return unit == 0 ? (long) size + units[0] : String.format(Locale.US, "%.2f%s", size, units[unit]);
    }

    public static void clearAllCache(Context context) {
        delete(context.getCacheDir());
        delete(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null on an I/O error or missing permission; such a directory counts as
        // 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /**
     * Empties each child before deleting it, since File.delete fails on a non-empty directory; the
     * cache roots themselves are kept and failed deletes are ignored.
     */
    private static void delete(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            delete(child);
            child.delete();
        }
    }
}
