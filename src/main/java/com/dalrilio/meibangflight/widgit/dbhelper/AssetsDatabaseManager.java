package com.dalrilio.meibangflight.widgit.dbhelper;

import android.content.Context;

/**
 * Manager of the SQLite databases bundled in the app's assets. WlApplication sets it up at start;
 * no screen opens a database through it, so none is copied.
 */
public class AssetsDatabaseManager {
    private static AssetsDatabaseManager instance;

    private AssetsDatabaseManager() {
    }

    public static void initManager(Context context) {
        if (instance == null) {
            instance = new AssetsDatabaseManager();
        }
    }
}
