/*
 * Shows a profile screen from locally stored values. onCreate reads four strings keyed
 * repair_name, repair_zhiwei, repair_jingli and repair_detail from PreferencesUtil and puts the
 * first three into text views. The last one is treated as HTML. It goes to setWebView, which
 * configures the WebView and loads the markup after getNewContent has rewritten every img tag to
 * span the full width. Tapping the centre top-bar image closes the screen.
 */
package com.dalrilio.meibangflight.ui;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebChromeClient;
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
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.meibangflight.util.PreferencesUtil;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class RepairPersonActivity extends BaseActivity {

    @Bind(R.id.topbar_iv_center)
    ImageView topbarIvCenter;
    @Bind(R.id.topbar_tv_title)
    TextView topbarTvTitle;
    @Bind(R.id.topbar_tv_titlea)
    ImageView topbarTvTitlea;
    @Bind(R.id.toplay)
    RelativeLayout toplay;
    @Bind(R.id.tv88)
    TextView tv88;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv00)
    TextView tv00;
    @Bind(R.id.tv_zhiwei)
    TextView tvZhiwei;
    @Bind(R.id.tv11)
    TextView tv11;
    @Bind(R.id.tv_jingli)
    TextView tvJingli;
    @Bind(R.id.wb_help)
    WebView wbHelp;

    /**
     * 个人信息WebView显示
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_person);
        // ButterKnife.bind must run after setContentView so the @Bind fields can find their views,
        // and before the setText calls below, which would otherwise hit null fields.
        ButterKnife.bind(this);
        // PreferencesUtil is given this context before any getString call reads from it.
        PreferencesUtil.init(this);
        tvName.setText(PreferencesUtil.getString("repair_name"));
        tvZhiwei.setText(PreferencesUtil.getString("repair_zhiwei"));
        tvJingli.setText(PreferencesUtil.getString("repair_jingli"));
        setWebView(PreferencesUtil.getString("repair_detail"));
    }

    private void setWebView(String  data) {
        wbHelp.getSettings().setJavaScriptEnabled(true);
        wbHelp.getSettings().setBuiltInZoomControls(true);
        wbHelp.getSettings().setDisplayZoomControls(false);
        wbHelp.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        wbHelp.setWebChromeClient(new WebChromeClient());
        wbHelp.setWebViewClient(new WebViewClient());
        wbHelp.getSettings().setDefaultTextEncodingName("UTF-8");
        wbHelp.getSettings().setBlockNetworkImage(false);
        wbHelp.getSettings().setTextSize(WebSettings.TextSize.SMALLER);        //字体大小
        // setMixedContentMode exists only from API 21, so the call is guarded by the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wbHelp.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The markup is passed in directly as a string, with null base and history URLs, rather
        // than loaded from an address.
        wbHelp.loadDataWithBaseURL(null,getNewContent(data), "text/html", "UTF-8", null);
    }
    /**
     * 对获得的网页信息进行处理
     */
    private String getNewContent(String htmltext) {
        // Jsoup.parse wraps a fragment in html, head and body, so doc.toString returns a whole
        // document. For example, "<p>x</p><img src=a>" comes back as a full page whose body holds
        // the p and an img carrying width="100%" height="auto".
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            // attr overwrites any width or height already on the tag, so sizes from the source
            // markup are replaced on every image.
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    @OnClick(R.id.topbar_iv_center)
    public void onViewClicked() {
        finish();
    }
}
