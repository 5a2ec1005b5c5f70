// Stand-in for SeekBarRangedView (com.github.guilhe.views), which no registry here serves: a bar
// with two thumbs choosing a range [selectedMin, selectedMax] inside [min, max]. Dragging moves the
// nearer thumb (never past the other one); the listener hears onChanging while dragging and
// onChanged when the finger lifts or a selected value is set. When rounded, the selected values
// are whole numbers.
package com.github.guilhe.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SeekBarRangedView extends View {
    public interface OnSeekBarRangedChangeListener {
        void onChanged(SeekBarRangedView view, float minValue, float maxValue);

        void onChanging(SeekBarRangedView view, float minValue, float maxValue);
    }

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float minValue = 0f;
    private float maxValue = 100f;
    private float selectedMinValue = 0f;
    private float selectedMaxValue = 100f;
    private boolean rounded;
    private OnSeekBarRangedChangeListener listener;
    /** The thumb being dragged: -1 the min one, 1 the max one, 0 none. */
    private int dragged;

    public SeekBarRangedView(Context context) {
        this(context, null);
    }

    /**
     * The attrs are passed on to View and never read, so bounds, rounding and colours set in
     * layout XML do nothing here. The library's view reads these from its styled attributes.
     */
    public SeekBarRangedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        backgroundPaint.setColor(Color.LTGRAY);
        backgroundPaint.setStrokeWidth(4 * density);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.rgb(0x21, 0x96, 0xF3));
        progressPaint.setStrokeWidth(4 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint.setColor(Color.rgb(0x21, 0x96, 0xF3));
    }

    public float getMinValue() {
        return minValue;
    }

    /** Sets the lower bound; a min thumb sitting on the old bound moves to the new one. */
    public void setMinValue(float value) {
        boolean atBound = selectedMinValue == minValue;
        minValue = value;
        if (maxValue < minValue) maxValue = minValue;
        if (atBound) selectedMinValue = minValue;
        keepSelectionInRange();
    }

    public float getMaxValue() {
        return maxValue;
    }

    /** Sets the upper bound; a max thumb sitting on the old bound moves to the new one. */
    public void setMaxValue(float value) {
        boolean atBound = selectedMaxValue == maxValue;
        maxValue = value;
        if (minValue > maxValue) minValue = maxValue;
        if (atBound) selectedMaxValue = maxValue;
        keepSelectionInRange();
    }

    public float getSelectedMinValue() {
        return selectedMinValue;
    }

    /** Sets the min thumb (kept in range; the max thumb is pushed up if needed), then onChanged. */
    public void setSelectedMinValue(float value) {
        selectedMinValue = fit(value);
        if (selectedMaxValue < selectedMinValue) selectedMaxValue = selectedMinValue;
        invalidate();
        notifyChanged();
    }

    public float getSelectedMaxValue() {
        return selectedMaxValue;
    }

    /** Sets the max thumb (kept in range; the min thumb is pushed down if needed), then onChanged. */
    public void setSelectedMaxValue(float value) {
        selectedMaxValue = fit(value);
        if (selectedMinValue > selectedMaxValue) selectedMinValue = selectedMaxValue;
        invalidate();
        notifyChanged();
    }

    public boolean isRounded() {
        return rounded;
    }

    public void setRounded(boolean rounded) {
        this.rounded = rounded;
        keepSelectionInRange();
    }

    public void setOnSeekBarRangedChangeListener(OnSeekBarRangedChangeListener listener) {
        this.listener = listener;
    }

    private float fit(float value) {
        float v = Math.max(minValue, Math.min(maxValue, value));
        if (rounded) {
            v = Math.round(v);
            if (v < minValue) v += 1f;
            if (v > maxValue) v -= 1f;
            v = Math.max(minValue, Math.min(maxValue, v));
        }
        return v;
    }

    private void keepSelectionInRange() {
        selectedMinValue = fit(selectedMinValue);
        selectedMaxValue = fit(selectedMaxValue);
        if (selectedMinValue > selectedMaxValue) selectedMinValue = selectedMaxValue;
        invalidate();
    }

    private void notifyChanged() {
        if (listener != null) listener.onChanged(this, selectedMinValue, selectedMaxValue);
    }

    private float thumbRadius() {
        return 10 * getResources().getDisplayMetrics().density;
    }

    private float barLeft() {
        return getPaddingLeft() + thumbRadius();
    }

    private float barRight() {
        return getWidth() - getPaddingRight() - thumbRadius();
    }

    private float xOf(float value) {
        float span = maxValue - minValue;
        float fraction = span <= 0f ? 0f : (value - minValue) / span;
        return barLeft() + fraction * (barRight() - barLeft());
    }

    private float valueAt(float x) {
        float width = barRight() - barLeft();
        float fraction = width <= 0f ? 0f : (x - barLeft()) / width;
        fraction = Math.max(0f, Math.min(1f, fraction));
        return minValue + fraction * (maxValue - minValue);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(thumbRadius() * 2) + getPaddingTop() + getPaddingBottom();
        int width = Math.round(thumbRadius() * 8) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float minX = xOf(selectedMinValue);
        float maxX = xOf(selectedMaxValue);
        canvas.drawLine(barLeft(), y, barRight(), y, backgroundPaint);
        canvas.drawLine(minX, y, maxX, y, progressPaint);
        canvas.drawCircle(minX, y, thumbRadius(), thumbPaint);
        canvas.drawCircle(maxX, y, thumbRadius(), thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float toMin = Math.abs(x - xOf(selectedMinValue));
                float toMax = Math.abs(x - xOf(selectedMaxValue));
                if (toMin < toMax) dragged = -1;
                else if (toMax < toMin) dragged = 1;
                else dragged = x > xOf(selectedMaxValue) || selectedMaxValue == minValue ? 1 : -1;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                moveDragged(x);
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                moveDragged(x);
                return true;
            case MotionEvent.ACTION_UP:
                moveDragged(x);
                dragged = 0;
                performClick();
                notifyChanged();
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragged = 0;
                notifyChanged();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void moveDragged(float x) {
        if (dragged == 0) return;
        float value = fit(valueAt(x));
        if (dragged < 0) selectedMinValue = Math.min(value, selectedMaxValue);
        else selectedMaxValue = Math.max(value, selectedMinValue);
        invalidate();
        if (listener != null) listener.onChanging(this, selectedMinValue, selectedMaxValue);
    }
}
