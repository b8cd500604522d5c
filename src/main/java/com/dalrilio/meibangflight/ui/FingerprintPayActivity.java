/*
 * Screen that only inflates activity_fingerprint_pay after the BaseActivity setup, binding no
 * views and attaching no handlers.
 */
package com.dalrilio.meibangflight.ui;

import android.os.Bundle;

import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.ui.base.BaseActivity;

public class FingerprintPayActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fingerprint_pay);
    }
}
