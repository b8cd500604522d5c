/*
 * Stand-in for the social login/share SDK's WXCallbackActivity (com.tsy.sdk.social.weixin): the
 * screen the WeChat app opens to return a result. That app is not here, so the screen finishes at
 * once and ignores any request or response.
 */
package com.tsy.sdk.social.weixin;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat callback screen that closes at once.
 */
public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
    }
}
