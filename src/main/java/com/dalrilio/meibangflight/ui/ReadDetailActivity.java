/*
 * Shows a declaration page inside a WebView, loaded from the API base URL; the top-left image
 * closes the screen. onCreate binds the views, reads the stored user id, sets up the WebView
 * settings and then starts the load.
 */
package com.dalrilio.meibangflight.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.api.Api;
import com.dalrilio.meibangflight.bean.HomeIn;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;

public class ReadDetailActivity extends BaseActivity {

    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    /**
     * Unlike in PoinActivity, this id is bound here as an ImageView, so the cast must match this
     * screen's layout.
     */
    @Bind(R.id.topbar_tv_titlea)
    ImageView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    @Bind(R.id.wb_help)
    WebView wbHelp;
    @Bind(R.id.tv_collect)
    TextView tvCollect;
    HomeIn homeIn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_detail);
        ButterKnife.bind(this);
        PreferencesUtil.init(this);
        userId = PreferencesUtil.getString("userid");

        // The settings are changed before loadUrl so that the first page load already uses them.
        WebSettings webSettings = wbHelp.getSettings();

        webSettings.setJavaScriptEnabled(true);//设置支持Javascript

        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);//缩放

        // The path is joined to Api.BASEURL directly, with no separator added, so the base value
        // decides the final address.
        wbHelp.loadUrl(Api.BASEURL + "f/meibang/mbfxExplanation/declaration");

    }

    /**
     * Only the back image is routed here; no other view on this screen gets a click handler.
     */
    @OnClick(R.id.topbar_iv_center )
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
        }
    }

}
