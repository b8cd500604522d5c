package com.dalrilio.meibangflight.api;

/**
 * APP相关配置
 *
 */

public class AppConfig {
    // 调试模式
    public static boolean debug = false;
    }
