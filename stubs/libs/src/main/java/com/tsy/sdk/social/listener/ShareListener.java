/*
 * Stand-in for the social login/share SDK's ShareListener (com.tsy.sdk.social.listener): result
 * of a share.
 */
package com.tsy.sdk.social.listener;

import com.tsy.sdk.social.PlatformType;

/**
 * Told whether a share completed, failed or was cancelled.
 */
public interface ShareListener {
    void onComplete(PlatformType platform_type);

    void onError(PlatformType platform_type, String err_msg);

    void onCancel(PlatformType platform_type);
}
