/*
 * Builds a vertical layout from a tab row, a one-pixel grey divider and a frame that stacks the
 * content view, a dim mask and a frame holding every popup view. setDropDownMenu must run once
 * before any tab is tapped, because switchMenu and closeMenu use the mask and popup frame it
 * creates. Tab i and popup i are matched only by child index. currentTabPosition is the single
 * piece of state saying which pair is open, and setTabText and isShowing read it.
 */
package com.dalrilio.meibangflight.util;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of filter tabs over a content view. Tapping a tab opens its popup view over the content
 * with a dimmed mask below it; tapping the same tab or the mask closes it.
 */
public class DropDownMenu extends LinearLayout {
    private static final int TEXT_COLOR = Color.parseColor("#333333");
    private static final int TEXT_SELECTED_COLOR = Color.parseColor("#FF4500");

    /** The tab row; child i is the tab of popup i. */
    public LinearLayout tabMenuView;
    private FrameLayout containerView;
    private FrameLayout popupMenuViews;
    private View maskView;
    /** Index of the open tab, or -1 when closed. */
    private int currentTabPosition = -1;

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(Color.WHITE);
        addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        View underLine = new View(context);
        underLine.setBackgroundColor(Color.parseColor("#DDDDDD"));
        addView(underLine, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        containerView = new FrameLayout(context);
        // MATCH_PARENT here fills the height left under the tab row and the divider.
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Builds one tab per text, with the popup view of the same index, and puts the content view
     * under them.
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(tabTexts.get(i), i);
        }
        // Child order in this frame sets drawing order: the content goes first, then the mask,
        // then the popups, so each later view draws over the earlier ones.
        containerView.addView(contentView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        maskView = new View(getContext());
        maskView.setBackgroundColor(Color.parseColor("#88888888"));
        // The mask starts hidden, and switchMenu shows it together with the popup frame. A tap on
        // it anywhere outside the popup closes the menu.
        maskView.setVisibility(GONE);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        containerView.addView(maskView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setVisibility(GONE);
        // Each popup starts hidden. Its WRAP_CONTENT height leaves the mask visible below a short
        // popup.
        for (View popupView : popupViews) {
            popupView.setVisibility(GONE);
            popupView.setBackgroundColor(Color.WHITE);
            popupMenuViews.addView(popupView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    private void addTab(String text, final int index) {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        TextView tab = new TextView(getContext());
        tab.setText(text);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setTextColor(TEXT_COLOR);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setPadding(padding, padding, padding, padding);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchMenu(index);
            }
        });
        // Width 0 with weight 1 gives every tab an equal share of the row's width.
        tabMenuView.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    private void switchMenu(int index) {
        // Tapping the tab that is already open closes the menu instead of reopening it.
        if (currentTabPosition == index) {
            closeMenu();
            return;
        }
        // The loop runs over the popup indexes and casts the tab at each one, so there must be at
        // least as many tabs as popups. For example, with three tabs, switching from 0 to 2 hides
        // popup 0, shows popup 2 and gives only tab 2 the selected colour.
        for (int i = 0; i < popupMenuViews.getChildCount(); i++) {
            popupMenuViews.getChildAt(i).setVisibility(i == index ? VISIBLE : GONE);
            ((TextView) tabMenuView.getChildAt(i)).setTextColor(i == index ? TEXT_SELECTED_COLOR : TEXT_COLOR);
        }
        popupMenuViews.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
        currentTabPosition = index;
    }

    /**
     * Shows the text on the open tab; does nothing when no tab is open.
     */
    public void setTabText(String text) {
        if (currentTabPosition != -1) {
            ((TextView) tabMenuView.getChildAt(currentTabPosition)).setText(text);
        }
    }

    public boolean isShowing() {
        return currentTabPosition != -1;
    }

    public void closeMenu() {
        // Calling this when no tab is open does nothing.
        if (currentTabPosition == -1) {
            return;
        }
        ((TextView) tabMenuView.getChildAt(currentTabPosition)).setTextColor(TEXT_COLOR);
        popupMenuViews.setVisibility(GONE);
        maskView.setVisibility(GONE);
        currentTabPosition = -1;
    }
}
