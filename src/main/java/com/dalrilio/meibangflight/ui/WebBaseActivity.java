/*
 * Shows a web page, using the address from the url extra of the starting Intent, in an AgentWeb
 * view placed in weblay. The top bar takes its title from the page. The top bar's left button and
 * the device keys first let AgentWeb go back through its history. The screen closes only when
 * there is nothing left to go back to.
 */
package com.dalrilio.meibangflight.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.just.library.AgentWeb;
import com.just.library.ChromeClientCallbackManager;
import com.dalrilio.meibangflight.R;
import com.dalrilio.meibangflight.ui.base.BaseActivity;
import com.dalrilio.wllibrary.view.TopBar;

public class WebBaseActivity extends BaseActivity implements TopBar.OnTopBarClickListenner {

    @Bind(R.id.mTopBar)
    TopBar mTopBar;
    @Bind(R.id.weblay)
    LinearLayout weblay;
    private String url;
    private AgentWeb mAgentWeb;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weba);
        ButterKnife.bind(this);
        mTopBar.setOnTopBarClickListenner(this);
        // If the extra is missing, url is null and that null is passed to go.
        url = getIntent().getStringExtra("url");
        // MATCH_PARENT for both sizes, so the web view fills weblay.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(weblay, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .defaultProgressBarColor()
                .setReceivedTitleCallback(new ChromeClientCallbackManager.ReceivedTitleCallback() {
                    @Override
                    public void onReceivedTitle(WebView view, String  title) {
                        //标题超过5个字时截断显示
                        if (title.length()>5){
                            String titlea = title.substring(0, 5);
                            mTopBar.setTitle(titlea+"...") ;

                        }else {
                            mTopBar.setTitle(title) ;
                        }


                    }
                })
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    public void onLeftClicked() {
        // back() returns false when there is no earlier page, and only then does the activity
        // finish.
        if (!mAgentWeb.back()) {
            finish();

        }
    }

    @Override
    public void onRightClicked() {

    }

    @Override
    public void onRightImgClicked() {
        // Passes the right image tap to the activity's back handling.
        onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key events that AgentWeb consumes stop here; all others go on to the activity.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }
}
