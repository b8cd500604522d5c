package com.dalrilio.meibangflight.widgit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.dalrilio.meibangflight.R;

/**
 * Base of the bottom-sheet dialogs: a full-width window at the bottom of the screen. Subclasses
 * set their layout with setContentView. With isEdit the soft keyboard opens with the dialog and
 * the window moves up above it.
 */
public class BottomDialog extends Dialog {

    public BottomDialog(Context context, boolean isEdit) {
        super(context, R.style.Dialog);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        if (isEdit) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }
}
