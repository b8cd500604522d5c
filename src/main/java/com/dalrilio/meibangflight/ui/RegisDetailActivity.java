/*
 * Shows a protocol page in a WebView, loaded from the API base URL plus a fixed path. Tapping the
 * top-bar centre image closes the screen.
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

public class RegisDetailActivity extends BaseActivity {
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
    HomeIn homeIn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regis_detail);
        // Binding must follow setContentView so the bound views exist, since wbHelp is used right
        // after.
        ButterKnife.bind(this);

        // Settings are applied before loadUrl so that the first page load already runs with
        // JavaScript, file access and zoom controls enabled.
        WebSettings webSettings = wbHelp.getSettings();
        //设置js可用
        webSettings.setJavaScriptEnabled(true);
        //设置是否允许访问文件数据
        webSettings.setAllowFileAccess(true);
        //设置页面支持缩放
        webSettings.setBuiltInZoomControls(true);
        wbHelp.loadUrl(Api.BASEURL + "f/meibang/mbfxExplanation/protocol");
    }
    @OnClick(R.id.topbar_iv_center)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only the top-bar centre image is wired to this handler, so this is the only case.
            case R.id.topbar_iv_center:
                finish();
                break;
        }
    }
}
