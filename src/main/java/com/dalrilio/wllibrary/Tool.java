package com.dalrilio.wllibrary;

import android.app.Application;
import android.content.Context;

import com.dalrilio.wllibrary.util.ActivityTool;

/**
 * Entry point of the library, called once from the application's onCreate. It starts the activity
 * tracking that ActivityTool finishes from.
 */
public class Tool {

    public static void init(Context context) {
        ActivityTool.register((Application) context.getApplicationContext());
    }
}
