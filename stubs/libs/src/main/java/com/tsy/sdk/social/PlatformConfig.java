/*
 * Stand-in for the social login/share SDK's PlatformConfig (com.tsy.sdk.social): keeps the app
 * ids set for each platform.
 */
package com.tsy.sdk.social;

/**
 * Platform app ids.
 */
public class PlatformConfig {

    private static String weixinAppId;
    private static String qqAppId;
    private static String sinaWbAppKey;

    public static void setWeixin(String appId) {
        weixinAppId = appId;
    }

    public static void setQQ(String appId) {
        qqAppId = appId;
    }

    public static void setSinaWB(String appKey) {
        sinaWbAppKey = appKey;
    }
}
