package com.dalrilio.meibangflight.ui.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.dalrilio.meibangflight.util.PreferencesUtil;

/**
 * Base of the app's screens. onCreate initialises PreferencesUtil, reads the logged-in user id
 * ("" when nobody is logged in) and builds the loading dialog. Subclasses set their own content
 * view and bind ButterKnife themselves.
 */
public class BaseActivity extends AppCompatActivity {

    protected final String TAG = getClass().getSimpleName();
    protected Context context;
    protected String userId;
    protected Dialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        PreferencesUtil.init(this);
        userId = PreferencesUtil.getString("userid");
        mLoadingDialog = createLoadingDialog(this);
    }

    /** Reads the user id again, so a login made on another screen meanwhile is seen on return. */
    @Override
    protected void onResume() {
        super.onResume();
        userId = PreferencesUtil.getString("userid");
    }

    protected void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The loading dialog shared by the activity and fragment bases; back cancels it.
     */
    static Dialog createLoadingDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
