// Stand-in for SimpleRatingBar (com.willy.ratingbar), which no registry here serves: a row of stars
// drawn as filled or empty star shapes (or the given drawables) that keeps a rating; unless it is
// an indicator, a tap or drag sets the rating in steps and the listener hears of every change.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BaseRatingBar extends View {
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private int numStars = 5;
    private float rating;
    private float stepSize = 1f;
    private boolean isIndicator;
    private Drawable filledDrawable;
    private Drawable emptyDrawable;
    private OnRatingChangeListener onRatingChangeListener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        filledPaint.setColor(Color.rgb(0xFF, 0xC1, 0x07));
        filledPaint.setStyle(Paint.Style.FILL);
        emptyPaint.setColor(Color.GRAY);
        emptyPaint.setStyle(Paint.Style.STROKE);
        emptyPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public float getRating() {
        return rating;
    }

    /** Sets the rating (kept within 0..numStars) and tells the listener, with fromUser false. */
    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float value, boolean fromUser) {
        rating = Math.max(0f, Math.min(numStars, value));
        invalidate();
        if (onRatingChangeListener != null) onRatingChangeListener.onRatingChange(this, rating, fromUser);
    }

    public int getNumStars() {
        return numStars;
    }

    public void setNumStars(int numStars) {
        this.numStars = Math.max(1, numStars);
        if (rating > this.numStars) rating = this.numStars;
        requestLayout();
        invalidate();
    }

    public float getStepSize() {
        return stepSize;
    }

    /** The step of ratings set by touch, e.g. 0.5 for half stars. */
    public void setStepSize(float stepSize) {
        if (stepSize > 0f) this.stepSize = stepSize;
    }

    public boolean isIndicator() {
        return isIndicator;
    }

    /** An indicator only shows its rating; touches do not change it. */
    public void setIsIndicator(boolean isIndicator) {
        this.isIndicator = isIndicator;
    }

    public void setFilledDrawable(Drawable drawable) {
        filledDrawable = drawable;
        invalidate();
    }

    public void setEmptyDrawable(Drawable drawable) {
        emptyDrawable = drawable;
        invalidate();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        onRatingChangeListener = listener;
    }

    private float defaultStarSize() {
        return 24 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int star = Math.round(defaultStarSize());
        int width = numStars * star + getPaddingLeft() + getPaddingRight();
        int height = star + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) numStars;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = cellWidth();
        float contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(cell, contentHeight) * 0.9f;
        if (size <= 0f) return;
        float top = getPaddingTop() + (contentHeight - size) / 2f;
        for (int i = 0; i < numStars; i++) {
            float left = getPaddingLeft() + i * cell + (cell - size) / 2f;
            float fill = Math.max(0f, Math.min(1f, rating - i));
            drawStar(canvas, left, top, size, false);
            if (fill > 0f) {
                canvas.save();
                canvas.clipRect(left, top, left + size * fill, top + size);
                drawStar(canvas, left, top, size, true);
                canvas.restore();
            }
        }
    }

    private void drawStar(Canvas canvas, float left, float top, float size, boolean filled) {
        Drawable drawable = filled ? filledDrawable : emptyDrawable;
        if (drawable != null) {
            drawable.setBounds(Math.round(left), Math.round(top), Math.round(left + size), Math.round(top + size));
            drawable.draw(canvas);
            return;
        }
        // With no drawable set, this stub draws a computed five-point path in fixed colours,
        // whereas the library falls back to its own bundled star drawables.
        starPath.reset();
        float cx = left + size / 2f;
        float cy = top + size / 2f;
        float outer = size / 2f;
        float inner = outer * 0.4f;
        for (int p = 0; p < 10; p++) {
            double angle = Math.PI / 5 * p - Math.PI / 2;
            float r = p % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (p == 0) starPath.moveTo(x, y);
            else starPath.lineTo(x, y);
        }
        starPath.close();
        canvas.drawPath(starPath, filled ? filledPaint : emptyPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isIndicator || !isEnabled()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                ratingFromTouch(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
                ratingFromTouch(event.getX());
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void ratingFromTouch(float x) {
        float cell = cellWidth();
        if (cell <= 0f || isIndicator) return;
        float stars = (x - getPaddingLeft()) / cell;
        float stepped = (float) Math.ceil(stars / stepSize) * stepSize;
        float value = Math.max(0f, Math.min(numStars, stepped));
        if (value != rating) setRating(value, true);
    }
}
