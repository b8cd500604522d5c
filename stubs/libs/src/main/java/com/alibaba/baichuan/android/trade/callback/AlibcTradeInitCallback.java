/*
 * Stand-in for the trade SDK's AlibcTradeInitCallback
 * (com.alibaba.baichuan.android.trade.callback): result of the SDK's asynchronous start-up.
 */
package com.alibaba.baichuan.android.trade.callback;

/**
 * Told whether the trade SDK started.
 */
public interface AlibcTradeInitCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
