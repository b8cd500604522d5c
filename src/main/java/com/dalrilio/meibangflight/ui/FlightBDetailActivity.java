/*
 * Shows one web page from the app's server in a WebView under a top bar whose back icon closes the
 * screen. onCreate reloads the stored user id, enables JavaScript, file access and built-in zoom,
 * and keeps the page from navigating elsewhere. It then loads the page path appended to
 * Api.BASEURL.
 */
package com.dalrilio.meibangflight.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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

public class FlightBDetailActivity extends BaseActivity {
    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    ImageView topbarTvTitlea;
    @Bind(R.id.tv_collect)
    TextView tvCollect;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    @Bind(R.id.wb_help)
    WebView wbHelp;
    HomeIn homeIn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flightb_detail);
        ButterKnife.bind(this);
        PreferencesUtil.init(this);
        // Overwrites the inherited userId with the value stored under "userid".
        userId = PreferencesUtil.getString("userid");
        //使用WebView加载显示url
        WebSettings webSettings = wbHelp.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        // Returning true marks every link as handled by the app, so taps on links inside the page
        // load nothing and the WebView stays on the initial URL.
        wbHelp.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
        // The path is joined to BASEURL directly, with no separator added.
        wbHelp.loadUrl(Api.BASEURL + "f/meibang/mbfxExplanation/integral");
    }

    /**
     * Only the back icon is wired to this handler; it simply finishes the screen.
     */
    @OnClick(R.id.topbar_iv_center)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
        }
    }
}
