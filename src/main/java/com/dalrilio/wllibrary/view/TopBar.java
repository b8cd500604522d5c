/*
 * Builds a title bar in code: the constructor reads three layout attributes, then adds four
 * children to the RelativeLayout, namely a back icon pinned left, a centred one-line title, and a
 * right text and right image both pinned right. Each child forwards its taps to whichever
 * OnTopBarClickListenner is set when the tap happens. Of the parts, only the title has a setter
 * after construction.
 */
package com.dalrilio.wllibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Title bar with a back icon on the left, a centred title, and an optional text and image on the
 * right. In a layout the title comes from android:title, the right text from android:text and the
 * right image from android:src. Taps go to the OnTopBarClickListenner.
 */
public class TopBar extends RelativeLayout {

    /**
     * Gets one call per tap; the method called depends on which child was tapped.
     */
    public interface OnTopBarClickListenner {
        void onLeftClicked();

        void onRightClicked();

        void onRightImgClicked();
    }

    // Sorted by attribute id, as obtainStyledAttributes requires.
    private static final int[] ATTRS = {android.R.attr.src, android.R.attr.text, android.R.attr.title};

    /**
     * Kept as a field because setTitle changes it later; the other children are reached only
     * through their click handlers.
     */
    private final TextView titleView;
    /**
     * Read at tap time rather than captured by the handlers, so setting or replacing it after
     * construction takes effect.
     */
    private OnTopBarClickListenner listenner;

    public TopBar(Context context) {
        this(context, null);
    }

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The indices read below follow the order of ATTRS: 0 is src, 1 is text, 2 is title. An
        // attribute left out of the layout reads as null.
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        Drawable rightImage = a.getDrawable(0);
        CharSequence rightText = a.getText(1);
        CharSequence title = a.getText(2);
        // Recycled once the three values are read; the TypedArray must not be used after this.
        a.recycle();
        // Twelve dp turned into pixels, used as the side padding of the back icon, the right text
        // and the right image.
        int padding = dp(12);

        ImageView left = new ImageView(context);
        left.setImageResource(android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material);
        left.setPadding(padding, 0, padding, 0);
        // Full height, so the icon's tap area spans the bar's height.
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        addView(left, leftParams);

        titleView = new TextView(context);
        titleView.setText(title);
        // Set in sp, so it follows the user's font scale.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setSingleLine(true);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleParams);

        TextView right = new TextView(context);
        right.setText(rightText);
        right.setGravity(Gravity.CENTER);
        right.setPadding(padding, 0, padding, 0);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        addView(right, rightParams);

        ImageView rightImg = new ImageView(context);
        rightImg.setImageDrawable(rightImage);
        rightImg.setPadding(padding, 0, padding, 0);
        // With no android:src the image is GONE, taking no space and getting no taps.
        rightImg.setVisibility(rightImage == null ? GONE : VISIBLE);
        LayoutParams rightImgParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightImgParams.addRule(ALIGN_PARENT_RIGHT);
        addView(rightImg, rightImgParams);

        left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before any listener is set does nothing; the same holds for the two
                // right-hand handlers.
                if (listenner != null) listenner.onLeftClicked();
            }
        });
        right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listenner != null) listenner.onRightClicked();
            }
        });
        rightImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listenner != null) listenner.onRightImgClicked();
            }
        });
    }

    public void setOnTopBarClickListenner(OnTopBarClickListenner listenner) {
        this.listenner = listenner;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * applyDimension returns a float and the cast drops the fraction: at density 1.5, 12 dp gives
     * 18.0 and so 18 pixels.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
