package com.dalrilio.meibangflight.annotation;

import android.view.View;

/**
 *
 * 条目点击事件监听
 *
 */
public interface OnItemClickListener {

    /**
     * 当条目点击的时候回调
     *
     * @param clickView view
     * @param position  下标
     */
    void onItemClick(View clickView, int position);


    /**
     * Called when the delete control of the item at this position is tapped.
     */
    void onDeleteClick(int position);

}
