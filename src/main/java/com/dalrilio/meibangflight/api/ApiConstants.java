package com.dalrilio.meibangflight.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.UUID;

/**
 * Process-wide settings shared by the screens: the token id sent with verification-code requests,
 * the fingerprint-payment and notification switches, and the installed app version.
 */
public class ApiConstants {

    /**
     * Sent as tokenId with every code request and the request that checks the code, so both carry
     * the same value for the life of the process.
     */
    public static String deviceId = UUID.randomUUID().toString();
    /** Fingerprint payment switched on (set in the security centre). */
    public static boolean isCheck = false;
    /** Message notification switch in the system settings. */
    public static boolean notice = true;

    public static String getVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
