/*
 * Stand-in for the SmartRefreshLayout library's ClassicsHeader
 * (com.scwang.smartrefresh.layout.header).
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Header shown above the list while it is pulled down: one line of text, which reads
 * "正在刷新..." while the layout holds it activated (refreshing) and "下拉刷新" otherwise.
 */
public class ClassicsHeader extends LinearLayout {

    private final TextView textView;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setMinimumHeight((int) (60 * getResources().getDisplayMetrics().density));
        textView = new TextView(context);
        textView.setText("下拉刷新");
        addView(textView);
    }

    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);
        textView.setText(activated ? "正在刷新..." : "下拉刷新");
    }
}
