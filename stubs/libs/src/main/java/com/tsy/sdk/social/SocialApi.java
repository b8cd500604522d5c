/*
 * Stand-in for the social login/share SDK's SocialApi (com.tsy.sdk.social). The sign-in and share
 * services are outside this machine, so every sign-in and share answers through the listener's
 * onError that the service is not available.
 */
package com.tsy.sdk.social;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tsy.sdk.social.listener.AuthListener;
import com.tsy.sdk.social.listener.ShareListener;
import com.tsy.sdk.social.share_media.IShareMedia;

/**
 * Entry point for third-party sign-in and sharing.
 */
public class SocialApi {

    private static SocialApi instance;

    private SocialApi() {
    }

    public static SocialApi get(Context context) {
        if (instance == null) {
            instance = new SocialApi();
        }
        return instance;
    }

    public void doOauthVerify(Activity activity, PlatformType platformType, AuthListener listener) {
        listener.onError(platformType, "sign-in service not available");
    }

    public void doShare(Activity activity, PlatformType platformType, IShareMedia shareMedia, ShareListener listener) {
        listener.onError(platformType, "share service not available");
    }

    /**
     * No platform screen is ever started, so there is no result to pass on.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
