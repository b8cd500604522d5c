package com.dalrilio.meibangflight;

import com.tsy.sdk.social.sina.WBShareCallbackActivity;

/**
 * 用来做回调
 */
public class WBShareActivity extends WBShareCallbackActivity {
}
