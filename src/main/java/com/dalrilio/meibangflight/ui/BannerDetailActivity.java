/*
 * Displays a banner's detail page. onCreate puts the stored banner title in the top bar and loads
 * the stored banner URL into a WebView. JavaScript and automatic window opening are switched on;
 * multiple-window support is off, so new-window requests load in the same WebView. The back icon
 * closes the screen.
 */
package com.dalrilio.meibangflight.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;

public class BannerDetailActivity extends BaseActivity {
    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    ImageView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    @Bind(R.id.wb_help)
    WebView wbHelp;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner_detail);
        ButterKnife.bind(this);
        // Must run before the two getString reads for the title and URL.
        PreferencesUtil.init(this);
        topbarTvTitle.setText(PreferencesUtil.getString("banner_title"));
        // All settings and clients are applied before loadUrl, so the first page already loads
        // with JavaScript enabled.
        wbHelp.getSettings().setJavaScriptEnabled(true);
        wbHelp.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wbHelp.getSettings().setSupportMultipleWindows(false);
        // A plain WebViewClient keeps links the page follows loading inside this WebView instead
        // of handing them to another app.
        wbHelp.setWebViewClient(new WebViewClient());
        wbHelp.setWebChromeClient(new WebChromeClient());
        wbHelp.loadUrl(PreferencesUtil.getString("banner_url"));
    }

    @OnClick(R.id.topbar_iv_center)
    public void onViewClicked(View view) {
        // Only the back icon is registered in @OnClick, so this one case is the only one that can
        // arrive.
        switch (view.getId()) {
            case R.id.topbar_iv_center:
                finish();
                break;
        }
    }
}
