/*
 * Stand-in for the styled dialog library's StyledDialog (com.hss01248.dialog): the app only
 * initialises it with the application context.
 */
package com.hss01248.dialog;

import android.content.Context;

/**
 * Keeps the context given at start-up.
 */
public class StyledDialog {

    private static Context context;

    public static void init(Context context) {
        StyledDialog.context = context.getApplicationContext();
    }
}
