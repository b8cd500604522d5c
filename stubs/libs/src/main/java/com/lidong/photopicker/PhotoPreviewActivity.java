/*
 * Stand-in for the photo picker library's preview screen (com.lidong.photopicker). Nothing is
 * shown or removed here: the screen answers at once with the paths it was given.
 */
package com.lidong.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Returns the previewed paths unchanged under EXTRA_RESULT with RESULT_OK and finishes.
 */
public class PhotoPreviewActivity extends Activity {

    public static final String EXTRA_RESULT = "preview_result";
    public static final String EXTRA_PHOTOS = "extra_photos";
    public static final String EXTRA_CURRENT_ITEM = "extra_current_item";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> paths = getIntent().getStringArrayListExtra(EXTRA_PHOTOS);
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, paths != null ? paths : new ArrayList<String>());
        setResult(RESULT_OK, data);
        finish();
    }
}
