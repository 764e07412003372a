/*
 * Draws five stars side by side from one path that is rebuilt on each size change, and gold-fills
 * each star up to the mark by clipping. Touches change the mark only while the bar is open.
 */
package com.nornenix.ebook.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars filled up to a mark (0 to 5, in fractions of a star). When open, a tap sets the mark
 * to the star tapped.
 */
public class StarBarView extends View {

    private static final int STARS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private boolean open;
    private float mark;

    public StarBarView(Context context) {
        this(context, null);
    }

    public StarBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOpenStar(boolean open) {
        this.open = open;
    }

    public void setStarMark(float mark) {
        // Clamps the mark, so taps beyond the last star and stored scores above 5 end at 5.
        this.mark = Math.max(0, Math.min(STARS, mark));
        invalidate();
    }

    public float getStarMark() {
        return mark;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each star is a 20dp square. resolveSize lets the parent's constraints override the
        // wanted width of five squares and height of one.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STARS, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        star.reset();
        // The ten points alternate between the outer radius h/2 and an inner radius of 0.4·h/2,
        // 36° apart. The first point is at -90°, so the top tip points up. Only the height is
        // used, so the star fits an h×h square.
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI * i / 5 - Math.PI / 2;
            float r = h / 2f * (i % 2 == 0 ? 1 : 0.4f);
            float x = h / 2f + (float) (r * Math.cos(angle)), y = h / 2f + (float) (r * Math.sin(angle));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = getHeight();
        for (int i = 0; i < STARS; i++) {
            paint.setColor(0xFFDDDDDD);
            canvas.drawPath(star, paint);
            canvas.save();
            // The clip width is the fraction of this star that is covered. For a mark of 2.5, star
            // index 2 is clipped to half its width and star 3 to nothing.
            canvas.clipRect(0, 0, size * Math.max(0, Math.min(1, mark - i)), size);
            paint.setColor(0xFFF5A623);
            canvas.drawPath(star, paint);
            canvas.restore();
            // Each step moves by the height, so the stars line up edge to edge.
            canvas.translate(size, 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!open) {
            return super.onTouchEvent(event);
        }
        // Every touch event sets the mark, so dragging also updates it. A tap at x = 1.3·height
        // gives ceil(1.3) = 2 stars, and x = 0 gives 0.
        setStarMark((float) Math.ceil(event.getX() / getHeight()));
        return true;
    }
}
