/*
 * Stand-in for the photo picker library's PhotoPreviewIntent (com.lidong.photopicker): an Intent
 * that opens the stand-in PhotoPreviewActivity, which answers with the paths under
 * PhotoPreviewActivity.EXTRA_RESULT ("preview_result").
 */
package com.lidong.photopicker.intent;

import android.content.Context;
import android.content.Intent;

import com.lidong.photopicker.PhotoPreviewActivity;

import java.util.ArrayList;

/**
 * Intent for PhotoPreviewActivity carrying the paths to preview and the one shown first.
 */
public class PhotoPreviewIntent extends Intent {

    public PhotoPreviewIntent(Context packageContext) {
        super(packageContext, PhotoPreviewActivity.class);
    }

    public void setPhotoPaths(ArrayList<String> paths) {
        putStringArrayListExtra(PhotoPreviewActivity.EXTRA_PHOTOS, paths);
    }

    public void setCurrentItem(int currentItem) {
        putExtra(PhotoPreviewActivity.EXTRA_CURRENT_ITEM, currentItem);
    }
}
