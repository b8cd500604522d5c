/*
 * Stand-in for the RollViewPager library's ColorPointHintView (com.jude.rollviewpager.hintview).
 */
package com.jude.rollviewpager.hintview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Row of round page dots. RollPagerView adds one plain view per page and marks the current one
 * selected; each added view is drawn here as an 8dp dot in focusColor when selected and in
 * normalColor otherwise.
 */
public class ColorPointHintView extends LinearLayout {

    private final int focusColor;
    private final int normalColor;

    public ColorPointHintView(Context context, int focusColor, int normalColor) {
        super(context);
        this.focusColor = focusColor;
        this.normalColor = normalColor;
        setGravity(Gravity.CENTER);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        float density = getResources().getDisplayMetrics().density;
        LayoutParams params = new LayoutParams((int) (8 * density), (int) (8 * density));
        params.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
        child.setLayoutParams(params);
        StateListDrawable dot = new StateListDrawable();
        dot.addState(new int[]{android.R.attr.state_selected}, oval(focusColor));
        dot.addState(new int[0], oval(normalColor));
        child.setBackground(dot);
    }

    private static GradientDrawable oval(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }
}
