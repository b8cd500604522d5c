/*
 * Stand-in for the web view library's ChromeClientCallbackManager (com.just.library): holds the
 * page title callback the app hands to AgentWeb.
 */
package com.just.library;

import android.webkit.WebView;

/**
 * Callback types passed to the AgentWeb builder.
 */
public class ChromeClientCallbackManager {

    /**
     * Called with each page title the web view receives.
     */
    public interface ReceivedTitleCallback {
        void onReceivedTitle(WebView view, String title);
    }
}
