/*
 * Manages a confirm/cancel popup. The constructor creates and shows an empty styled Dialog. show()
 * then inflates the content, sizes it and wires both buttons to one listener. Confirming
 * overwrites the stored user id, finishes all tracked activities and starts MainActivity.
 * Cancelling only dismisses. The Dialog is held in a static field, so each new instance replaces
 * the dialog that the static dismiss() acts on.
 */
package com.dalrilio.meibangflight.widgit.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.Bind;

import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.ui.MainActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;
import com.dalrilio.wllibrary.util.ActivityTool;

/**
 * 功能：退出登录提示框
 */

public class ClearDialog {

    Context context;
    static Dialog dialog;
    Window window;

    @Bind(R.id.tv_ok)
    TextView tvOk;
    @Bind(R.id.tv_no)
    TextView tvNo;
    String wenzhang_id, userid;


    /**
     * After construction the dialog is already visible, but it has no content until show() is
     * called.
     */
    public ClearDialog(Activity context) {
        this.context = context;
        dialog = new Dialog(context, R.style.Dialog);
        window = dialog.getWindow();
        dialog.show();
    }

    public Window getWindow() {
        return dialog.getWindow();
    }

    public void show() {
        Display display = window.getWindowManager().getDefaultDisplay();
        int screenW = display.getWidth();
        int screenH = display.getHeight();
        int w = screenW;
        // The content spans the full screen width and one sixth of the screen height. On a
        // 1080x1920 display that is 1080x320, and integer division drops any remainder.
        int h = screenH / 6;
        View viewDialog = LayoutInflater.from(context)
                .inflate(R.layout.dialog_clear, null);
        ViewGroup.LayoutParams dialogLayoutParams = new ViewGroup.LayoutParams(w, h);
        dialog.setContentView(viewDialog, dialogLayoutParams);

        // These lookups search the window, so they only succeed after setContentView has installed
        // the layout.
        tvOk = (TextView) window.findViewById(R.id.tv_ok);
        tvNo = (TextView) window.findViewById(R.id.tv_no);

        tvOk.setOnClickListener(new clickListener());
        tvNo.setOnClickListener(new clickListener());
    }


    public boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }


    public static void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    private class clickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_ok:
                    PreferencesUtil.init(context);
                    PreferencesUtil.putString("userid", "");

                    PreferencesUtil.commit();

                    dialog.dismiss();
                    // Clearing the shared reference turns a later static dismiss() into a no-op
                    // instead of acting on the closed dialog.
                    dialog = null;
                    ActivityTool.finishAllActivity();
                    context.startActivity(new Intent(context, MainActivity.class));
                    break;
                case R.id.tv_no:
                    dialog.dismiss();
                    break;
            }
        }
    }
}
