package com.dalrilio.meibangflight.widgit;

import com.dalrilio.meibangflight.WlApplication;

import java.io.File;

/**
 * The app's storage folder for images it keeps (such as the chosen avatar), under its files dir.
 */
public class AppFileHelper {
    private static String storyPath;

    /**
     * Creates the folder; WlApplication calls this at start, after its context is set.
     */
    public static void initStoryPath() {
        File dir = new File(WlApplication.getContext().getFilesDir(), "images");
        dir.mkdirs();
        storyPath = dir.getAbsolutePath();
    }

    public static String getStoryPath() {
        return storyPath;
    }
}
