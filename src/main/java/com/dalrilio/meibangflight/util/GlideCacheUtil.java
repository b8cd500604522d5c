package com.dalrilio.meibangflight.util;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Empties Glide's image caches. Both methods are called on the main thread.
 */
public class GlideCacheUtil {

    public void clearImageMemoryCache(Context context) {
        Glide.get(context).clearMemory();
    }

    /**
     * Clears the memory cache now and the disk cache on a background thread, as Glide requires.
     */
    public void clearImageAllCache(Context context) {
        clearImageMemoryCache(context);
        final Context appContext = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(appContext).clearDiskCache();
            }
        }).start();
    }
}
