/*
 * Stand-in for the app update helper library's UpdateAppUtils (package util). Nothing is
 * downloaded here: update() only shows a dialog saying a newer version exists, with its
 * description and download address.
 */
package util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;

/**
 * Builder for the new-version dialog.
 */
public class UpdateAppUtils {

    private final Activity activity;
    private int serverVersionCode;
    private String serverVersionName;
    private String apkPath;
    private String updateInfo;
    private int downloadBy;
    private boolean showNotification;
    private boolean isForce;

    private UpdateAppUtils(Activity activity) {
        this.activity = activity;
    }

    public static UpdateAppUtils from(Activity activity) {
        return new UpdateAppUtils(activity);
    }

    public UpdateAppUtils serverVersionCode(int serverVersionCode) {
        this.serverVersionCode = serverVersionCode;
        return this;
    }

    public UpdateAppUtils serverVersionName(String serverVersionName) {
        this.serverVersionName = serverVersionName;
        return this;
    }

    public UpdateAppUtils apkPath(String apkPath) {
        this.apkPath = apkPath;
        return this;
    }

    public UpdateAppUtils updateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
        return this;
    }

    public UpdateAppUtils downloadBy(int downloadBy) {
        this.downloadBy = downloadBy;
        return this;
    }

    public UpdateAppUtils showNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public UpdateAppUtils isForce(boolean isForce) {
        this.isForce = isForce;
        return this;
    }

    /**
     * Shows the dialog when the server's version code is above the installed one. A forced
     * update's dialog has no cancel button and cannot be dismissed by the back key.
     */
    public void update() {
        int localVersionCode;
        try {
            localVersionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            localVersionCode = 0;
        }
        if (serverVersionCode <= localVersionCode) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + serverVersionName)
                .setMessage(updateInfo + "\n" + apkPath)
                .setCancelable(!isForce)
                .setPositiveButton(android.R.string.ok, null);
        if (!isForce) {
            builder.setNegativeButton(android.R.string.cancel, null);
        }
        builder.show();
    }
}
