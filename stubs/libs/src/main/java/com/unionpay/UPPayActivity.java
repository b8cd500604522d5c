/*
 * Stand-in for the UnionPay SDK's payment screen (com.unionpay). The payment service is absent,
 * so the screen finishes at once with pay_result "cancel": nothing is paid.
 */
package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Answers the payment started by UPPayAssistEx.startPay as not paid.
 */
public class UPPayActivity extends Activity {

    public static final String EXTRA_PAY_RESULT = "pay_result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_PAY_RESULT, "cancel"));
        finish();
    }
}
