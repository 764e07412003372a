/*
 * Forwards each scroll change to an optional listener. While the view is scrolled to the top, it
 * stretches an optional header from its top edge as the finger pulls down.
 */
package com.milalor.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView that reports its scroll and, pulled down at the top, zooms in its header view.
 */
public class ZoomInScrollView extends ScrollView {

    private View header;
    private OnScrollListener listener;
    /**
     * The Y of the touch where the current pull began, or -1 when no pull is in progress.
     */
    private float pullStart = -1;

    public ZoomInScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeaderView(View header) {
        this.header = header;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (listener != null) {
            listener.onScroll(x, y, oldx, oldy);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The height check keeps the scale division from dividing by zero before the header is
        // laid out.
        if (header != null && header.getHeight() > 0) {
            float scale = 1;
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE && getScrollY() == 0) {
                pullStart = pullStart < 0 ? event.getY() : pullStart;
                // For example, with a 200px header and the finger 100px below pullStart, the scale
                // is 1.5. Moving above the start clamps it back to 1.
                scale += Math.max(0, event.getY() - pullStart) / header.getHeight();
            } else {
                // Any other event, or a move after scrolling away from the top, ends the pull, so
                // the header returns to scale 1.
                pullStart = -1;
            }
            header.setPivotY(0);
            header.setScaleX(scale);
            header.setScaleY(scale);
        }
        return super.onTouchEvent(event);
    }

    public interface OnScrollListener {
        void onScroll(int x, int y, int oldx, int oldy);
    }
}
