/*
 * Stand-in for the social login/share SDK's AuthListener (com.tsy.sdk.social.listener): result of
 * a third-party sign-in.
 */
package com.tsy.sdk.social.listener;

import com.tsy.sdk.social.PlatformType;

import java.util.Map;

/**
 * Told whether a sign-in completed, failed or was cancelled.
 */
public interface AuthListener {
    void onComplete(PlatformType platform_type, Map<String, String> map);

    void onError(PlatformType platform_type, String err_msg);

    void onCancel(PlatformType platform_type);
}
