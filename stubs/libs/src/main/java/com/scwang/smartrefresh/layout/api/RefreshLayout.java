/*
 * Stand-in for the SmartRefreshLayout library's RefreshLayout interface
 * (com.scwang.smartrefresh.layout.api).
 */
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh container as the refresh and load-more listeners see it.
 */
public interface RefreshLayout {

    /** Ends a refresh started by pulling down and hides the header. */
    void finishRefresh();

    /** Ends a load-more started by pulling up. */
    void finishLoadmore();
}
