/*
 * Stand-in for the trade SDK's AlibcTradeSDK (com.alibaba.baichuan.android.trade). The trade
 * service is absent here, so start-up always reports failure; the settings are only stored.
 */
package com.alibaba.baichuan.android.trade;

import android.app.Application;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

/**
 * Trade SDK entry point: start-up and the three settings the app makes.
 */
public class AlibcTradeSDK {

    /**
     * Failure code reported by asyncInit because the service is not available.
     */
    public static final int SERVICE_NOT_AVAILABLE = -1;

    private static boolean shouldUseAlipay;
    private static boolean syncForTaoke;
    private static boolean forceH5;

    public static void asyncInit(Application application, AlibcTradeInitCallback callback) {
        callback.onFailure(SERVICE_NOT_AVAILABLE, "trade service not available");
    }

    public static void setShouldUseAlipay(boolean shouldUseAlipay) {
        AlibcTradeSDK.shouldUseAlipay = shouldUseAlipay;
    }

    public static void setSyncForTaoke(boolean syncForTaoke) {
        AlibcTradeSDK.syncForTaoke = syncForTaoke;
    }

    public static void setForceH5(boolean forceH5) {
        AlibcTradeSDK.forceH5 = forceH5;
    }
}
