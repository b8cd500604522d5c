/*
 * Stand-in for the social login/share SDK's WBShareCallbackActivity (com.tsy.sdk.social.sina):
 * the screen the Weibo app opens to return a share result. That app is not here, so the screen
 * finishes at once.
 */
package com.tsy.sdk.social.sina;

import android.app.Activity;
import android.os.Bundle;

/**
 * Weibo share callback screen that closes at once.
 */
public class WBShareCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
