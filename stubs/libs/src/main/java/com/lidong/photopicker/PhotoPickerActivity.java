/*
 * Stand-in for the photo picker library's picker screen (com.lidong.photopicker). There is no
 * gallery or camera here: the screen answers at once with real image files, namely the already
 * selected paths that exist and then the images in the app's picture folder
 * (getExternalFilesDir(Environment.DIRECTORY_PICTURES)), up to the maximum count.
 */
package com.lidong.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Returns the chosen image paths under EXTRA_RESULT with RESULT_OK and finishes.
 */
public class PhotoPickerActivity extends Activity {

    public static final String EXTRA_RESULT = "select_result";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_result";

    private static final int DEFAULT_MAX_TOTAL = 9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int maxTotal = getIntent().getIntExtra(EXTRA_SELECT_COUNT, DEFAULT_MAX_TOTAL);
        ArrayList<String> result = new ArrayList<>();
        ArrayList<String> selected = getIntent().getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
        if (selected != null) {
            for (String path : selected) {
                if (result.size() < maxTotal && new File(path).isFile()) {
                    result.add(path);
                }
            }
        }
        File folder = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = folder == null ? null : folder.listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                String path = file.getAbsolutePath();
                if (result.size() < maxTotal && file.isFile() && isImage(file.getName())
                        && !result.contains(path)) {
                    result.add(path);
                }
            }
        }
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, result);
        setResult(RESULT_OK, data);
        finish();
    }

    private static boolean isImage(String name) {
        String lower = name.toLowerCase();
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png");
    }
}
