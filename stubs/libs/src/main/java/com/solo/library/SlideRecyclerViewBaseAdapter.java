/*
 * Stand-in for the slide-to-delete list library's SlideRecyclerViewBaseAdapter (com.solo.library):
 * a RecyclerView adapter base whose rows slide left to reveal the buttons named by
 * getBindOnClickViewsIds. The row layout is expected to lay those buttons out, with fixed widths,
 * to the right of a first child that fills the row; sliding scrolls the row's content sideways.
 */
package com.solo.library;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Adapter base: subclasses name the hidden buttons, and setupRecyclerView adds the slide handling
 * to the list that shows this adapter.
 */
public abstract class SlideRecyclerViewBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row currently slid open, or null.
     */
    private View openRow;

    /**
     * Ids of the buttons revealed when a row slides open.
     */
    public abstract int[] getBindOnClickViewsIds();

    public void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnItemTouchListener(new SlideTouchListener(recyclerView));
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                closeOpenRow();
            }
        });
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        holder.itemView.scrollTo(0, 0);
        if (holder.itemView == openRow) {
            openRow = null;
        }
    }

    private void closeOpenRow() {
        if (openRow != null) {
            openRow.scrollTo(0, 0);
            openRow = null;
        }
    }

    /**
     * Total width of the row's visible hidden buttons, which is how far the row can slide.
     */
    private int revealWidth(View row) {
        int width = 0;
        for (int id : getBindOnClickViewsIds()) {
            View view = row.findViewById(id);
            if (view != null && view.getVisibility() == View.VISIBLE) {
                width += view.getWidth();
            }
        }
        return width;
    }

    /**
     * Takes over horizontal drags on a row, follows the finger, and on release leaves the row
     * open if it slid past half the buttons' width, closed otherwise.
     */
    private class SlideTouchListener extends RecyclerView.SimpleOnItemTouchListener {
        private final RecyclerView recyclerView;
        private final int touchSlop;
        private View row;
        private float downX;
        private float downY;
        private int startScroll;
        private boolean sliding;

        SlideTouchListener(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            this.touchSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = e.getX();
                    downY = e.getY();
                    sliding = false;
                    row = rv.findChildViewUnder(downX, downY);
                    if (openRow != null && openRow != row) {
                        closeOpenRow();
                    }
                    startScroll = row != null ? row.getScrollX() : 0;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = Math.abs(e.getX() - downX);
                    if (!sliding && row != null && dx > touchSlop && dx > Math.abs(e.getY() - downY)) {
                        sliding = true;
                        recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    break;
                default:
                    break;
            }
            return sliding;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            int maxScroll = revealWidth(row);
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    int x = startScroll + (int) (downX - e.getX());
                    row.scrollTo(Math.max(0, Math.min(maxScroll, x)), 0);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    boolean open = maxScroll > 0 && row.getScrollX() > maxScroll / 2;
                    row.scrollTo(open ? maxScroll : 0, 0);
                    openRow = open ? row : null;
                    sliding = false;
                    break;
                default:
                    break;
            }
        }
    }
}
