package com.dalrilio.meibangflight.widgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.dalrilio.meibangflight.R;

/**
 * Base of the centred dialogs: a window in the middle of the screen, 85% of its width. Subclasses
 * set their layout with setContentView. With isEdit the soft keyboard opens with the dialog.
 */
public class CenterDialog extends Dialog {

    public CenterDialog(Context context, boolean isEdit) {
        super(context, R.style.Dialog);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        int width = context.getResources().getDisplayMetrics().widthPixels * 85 / 100;
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        if (isEdit) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }
}
