package com.dalrilio.meibangflight.util;

import android.graphics.Bitmap;

import com.dalrilio.meibangflight.widgit.AppFileHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps bitmaps as PNG files, by name, in the app's image folder (AppFileHelper).
 */
public class LocalCacheUtils {

    public void setBitmap2Local(String name, Bitmap bitmap) {
        File file = new File(AppFileHelper.getStoryPath(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
