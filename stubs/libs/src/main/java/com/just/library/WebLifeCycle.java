/*
 * Stand-in for the web view library's WebLifeCycle (com.just.library): passes a screen's pause,
 * resume and destroy on to its WebView.
 */
package com.just.library;

public interface WebLifeCycle {
    void onPause();

    void onResume();

    void onDestroy();
}
