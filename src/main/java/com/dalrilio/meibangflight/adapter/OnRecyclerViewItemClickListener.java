/*
 * Callback for a tapped list row, receiving its view, position and row data.
 */
package com.dalrilio.meibangflight.adapter;

import android.view.View;

/**
 * RecyclerView的条目点击监听
 */

public interface OnRecyclerViewItemClickListener<T> {
    void onItemClick(View view, int position, T row);
}
