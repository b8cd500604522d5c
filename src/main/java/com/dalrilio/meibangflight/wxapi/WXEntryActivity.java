/*
 * Empty activity whose behaviour comes wholly from WXCallbackActivity and the IWXAPIEventHandler
 * interface.
 */
package com.dalrilio.meibangflight.wxapi;

import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tsy.sdk.social.weixin.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {
}
