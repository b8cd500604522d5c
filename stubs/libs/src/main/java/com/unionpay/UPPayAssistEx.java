/*
 * Stand-in for the UnionPay SDK's UPPayAssistEx (com.unionpay). The payment service is absent
 * here, so nothing is ever paid: startPay opens UPPayActivity, which at once hands the caller's
 * onActivityResult pay_result "cancel".
 */
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

/**
 * UnionPay entry point: starting a payment and installing the payment plug-in.
 */
public class UPPayAssistEx {

    /**
     * startPay's return value when the payment screen was started.
     */
    public static final int PLUGIN_VALID = 0;

    private static final int REQUEST_CODE_PAY = 10;

    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        activity.startActivityForResult(new Intent(activity, UPPayActivity.class), REQUEST_CODE_PAY);
        return PLUGIN_VALID;
    }

    /**
     * There is no plug-in to install here, so this does nothing.
     */
    public static void installUPPayPlugin(Activity activity) {
    }
}
