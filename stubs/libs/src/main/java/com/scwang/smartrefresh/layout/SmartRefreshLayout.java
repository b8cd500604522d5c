/*
 * Stand-in for the SmartRefreshLayout library's SmartRefreshLayout
 * (com.scwang.smartrefresh.layout).
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Wraps one content view (the list) and an optional ClassicsHeader placed above it. Dragging
 * down when the content is at its top moves both down; letting go after half the drag passes
 * 60dp starts a refresh, which keeps the header shown until finishRefresh(). Dragging up when
 * the content is at its end starts a load-more the same way, until finishLoadmore(). A
 * direction is only pulled when a listener is set for it.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    private final int touchSlop;
    private final int threshold;
    private OnRefreshListener onRefreshListener;
    private OnLoadmoreListener onLoadmoreListener;
    private int state = IDLE;
    private float downY;
    /** 1 while pulling down, -1 while pulling up, 0 when not dragging. */
    private int direction;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (60 * getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        onLoadmoreListener = listener;
    }

    @Override
    public void finishRefresh() {
        if (state == REFRESHING) {
            state = IDLE;
            moveTo(0);
        }
    }

    @Override
    public void finishLoadmore() {
        // Only clears the state, because the content already snapped back to 0 on release and no
        // footer is drawn. The library instead keeps its footer shown until this call.
        if (state == LOADING) {
            state = IDLE;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View header = getHeader();
        if (header != null) {
            header.layout(header.getLeft(), -header.getMeasuredHeight(), header.getRight(), 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            direction = 0;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && direction == 0) {
            direction = pullDirection(event.getY() - downY);
        }
        return direction != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                direction = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (direction == 0) {
                    direction = pullDirection(dy);
                }
                if (direction != 0) {
                    moveTo(direction > 0 ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (direction > 0 && dy / 2 >= threshold) {
                    state = REFRESHING;
                    View header = getHeader();
                    moveTo(header == null ? 0 : header.getHeight());
                    onRefreshListener.onRefresh(this);
                } else if (direction < 0 && -dy / 2 >= threshold) {
                    state = LOADING;
                    moveTo(0);
                    onLoadmoreListener.onLoadmore(this);
                } else if (direction != 0) {
                    moveTo(0);
                }
                direction = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (direction != 0) {
                    moveTo(0);
                }
                direction = 0;
                return true;
            default:
                return true;
        }
    }

    /** Returns the direction a drag of dy may pull in, or 0 when the content should get it. */
    private int pullDirection(float dy) {
        View content = getContent();
        if (state != IDLE || Math.abs(dy) <= touchSlop) {
            return 0;
        }
        if (dy > 0 && onRefreshListener != null && (content == null || !content.canScrollVertically(-1))) {
            return 1;
        }
        if (dy < 0 && onLoadmoreListener != null && (content == null || !content.canScrollVertically(1))) {
            return -1;
        }
        return 0;
    }

    private void moveTo(float offset) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
        View header = getHeader();
        if (header != null) {
            header.setActivated(state == REFRESHING);
        }
    }

    private View getHeader() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ClassicsHeader) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            if (!(getChildAt(i) instanceof ClassicsHeader)) {
                return getChildAt(i);
            }
        }
        return null;
    }
}
