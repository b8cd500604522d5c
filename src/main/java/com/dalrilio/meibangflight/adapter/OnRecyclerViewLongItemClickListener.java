/*
 * Long-press callback for a list row, given its view, position and data, returning a boolean.
 */
package com.dalrilio.meibangflight.adapter;

import android.view.View;

/**
 * RecyclerView的条目长按监听
 */

public interface OnRecyclerViewLongItemClickListener<T> {
    boolean onItemLongClick(View view, int position, T row);
}
