/*
 * Stand-in for the FlowLayout library's TagAdapter (com.zhy.view.flowlayout).
 */
package com.zhy.view.flowlayout;

import android.view.View;

/**
 * Supplies the tags of a TagFlowLayout from an array; the subclass builds each tag's view.
 */
public abstract class TagAdapter<T> {

    private final T[] datas;
    /** The layout showing this adapter, rebuilt by notifyDataChanged(). */
    TagFlowLayout layout;

    public TagAdapter(T[] datas) {
        this.datas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public int getCount() {
        return datas.length;
    }

    public T getItem(int position) {
        return datas[position];
    }

    /** Builds the tags again, which also clears their selection. */
    public void notifyDataChanged() {
        if (layout != null) {
            layout.showTags();
        }
    }
}
