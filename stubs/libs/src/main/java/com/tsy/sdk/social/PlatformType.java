/*
 * Stand-in for the social login/share SDK's PlatformType (com.tsy.sdk.social): the platforms the
 * app signs in with or shares to.
 */
package com.tsy.sdk.social;

/**
 * Social platforms.
 */
public enum PlatformType {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA_WB
}
