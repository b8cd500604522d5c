/*
 * Draws five stars as filled paths sized in dp and keeps the rating in star, which setStar clamps
 * to 0..5 before invalidating. onMeasure asks for room for five stars and four gaps plus padding.
 * onDraw fills a star when its index is below the rounded rating. Touches call setStar with the
 * star under the finger.
 */
package com.dalrilio.meibangflight.widgit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars. setStar fills the first stars; touching a star sets the rating to it.
 */
public class RatingBar extends View {
    private static final int STAR_COUNT = 5;
    private static final int FILLED_COLOR = Color.parseColor("#FFB400");
    private static final int EMPTY_COLOR = Color.parseColor("#DDDDDD");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float starSize;
    private final float starPadding;
    private float star;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Sizes are converted from dp with the screen density. At density 2 a star is 40 px and a
        // gap is 12 px.
        starSize = 20 * density;
        starPadding = 6 * density;
    }

    /**
     * Sets the rating, kept between 0 and 5.
     */
    public void setStar(float star) {
        this.star = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    public float getStar() {
        return star;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 this asks for 5*40 + 4*12 = 248 px of width and 40 px of height, plus
        // padding. resolveSize then respects the parent's limits.
        int width = (int) (STAR_COUNT * starSize + (STAR_COUNT - 1) * starPadding) + getPaddingLeft() + getPaddingRight();
        int height = (int) starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = starSize / 2;
        float centerY = getPaddingTop() + radius;
        for (int i = 0; i < STAR_COUNT; i++) {
            float centerX = getPaddingLeft() + i * (starSize + starPadding) + radius;
            path.reset();
            // Ten points, alternating the outer radius and the inner one, from the top clockwise.
            for (int k = 0; k < 10; k++) {
                // Each step turns 36 degrees, starting from -90, which is the top of the circle
                // because screen y grows downward. Outer points are therefore 72 degrees apart.
                double angle = Math.toRadians(-90 + k * 36);
                // Inner points sit at 0.4 of the outer radius, which gives the star its notches.
                float r = k % 2 == 0 ? radius : radius * 0.4f;
                float x = centerX + (float) (r * Math.cos(angle));
                float y = centerY + (float) (r * Math.sin(angle));
                if (k == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
            // Math.round decides how many stars are filled: a rating of 2.5 fills three stars, and
            // 2.4 fills two.
            paint.setColor(i < Math.round(star) ? FILLED_COLOR : EMPTY_COLOR);
            canvas.drawPath(path, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            // The finger's x, measured from the left padding, is divided by one star plus one gap.
            // At density 2 that step is 52 px, so x = 60 gives 1 + 1 = star 2. Touches left of the
            // padding truncate to 0 and give 1. Touches past the end are clamped to 5 by setStar.
            setStar((int) ((event.getX() - getPaddingLeft()) / (starSize + starPadding)) + 1);
        }
        // Returning true claims the gesture, so the MOVE events after DOWN keep arriving here.
        return true;
    }
}
