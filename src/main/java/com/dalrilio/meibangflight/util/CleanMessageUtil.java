/*
 * Sizes and deletes the app's internal cache folder, and also the external one but only while
 * external storage reports MEDIA_MOUNTED. Both public methods walk the folders recursively through
 * private helpers. getFolderSize adds up file lengths, getFormatSize turns the byte total into
 * text with two decimals in the US locale, and deleteContents removes entries depth first.
 */
package com.dalrilio.meibangflight.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * Measures and empties the app's cache folders (internal, and external when mounted) for the
 * settings screen.
 */
public class CleanMessageUtil {

    /**
     * Total size of the cache folders as text, e.g. "0K" or "1.25MB".
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /**
     * Deletes everything inside the cache folders; the folders themselves stay.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static long getFolderSize(File file) {
        if (file == null) {
            return 0;
        }
        File[] children = file.listFiles();
        // listFiles returns null for a plain file, or for a folder it cannot list, so such an
        // entry counts its own length. An empty folder gives an empty array and adds 0.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // A child's contents are deleted before the child itself, because File.delete removes
            // a folder only when it is empty.
            deleteContents(child);
            child.delete();
        }
    }

    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Totals under 1024 bytes give "0K". For example, 2,621,440 bytes is 2560 KB, which is not
        // below 1024, so the result is 2560 / 1024 = "2.50MB".
        if (kiloByte < 1) {
            return "0K";
        }
        if (kiloByte < 1024) {
            return String.format(Locale.US, "%.2fKB", kiloByte);
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1024) {
            return String.format(Locale.US, "%.2fMB", megaByte);
        }
        return String.format(Locale.US, "%.2fGB", megaByte / 1024);
    }
}
