package com.dalrilio.wllibrary.util;

import android.util.Log;

/**
 * Short-hand for android.util.Log with the library's fixed tag.
 */
public class LogUtil {

    private static final String TAG = "LogUtil";

    public static void i(String message) {
        Log.i(TAG, message);
    }
}
