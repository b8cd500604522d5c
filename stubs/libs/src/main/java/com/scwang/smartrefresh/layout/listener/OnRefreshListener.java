/*
 * Stand-in for the SmartRefreshLayout library's OnRefreshListener
 * (com.scwang.smartrefresh.layout.listener).
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called when the user pulls the list down far enough and lets go.
 */
public interface OnRefreshListener {

    void onRefresh(RefreshLayout refreshlayout);
}
