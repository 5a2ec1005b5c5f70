// Stand-in for material-wheel-view (io.blackbox_vision.wheelview), which no registry here serves:
// a vertical list of text items with the selected one in the middle between two lines; dragging
// up or down (or tapping a row) moves the selection, wrapping around while canLoop is on, and when
// the finger lifts the listener gets the selected index.
package io.blackbox_vision.wheelview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import io.blackbox_vision.wheelview.LoopScrollListener;

public class WheelView extends View {
    private static final int DRAW_ITEM_COUNT = 7;

    private final List<String> items = new ArrayList<>();
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LoopScrollListener loopListener;
    private boolean canLoop = true;
    private int initPosition;
    private int selected;
    private float dragOffset;
    private float lastY;
    private float downY;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(Color.BLACK);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(textSize);
        outerPaint.setColor(Color.GRAY);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    /** Replaces the items (null means none); the selection goes to the initial position. */
    public void setItems(List<String> list) {
        items.clear();
        if (list != null) items.addAll(list);
        selected = clamp(initPosition);
        dragOffset = 0f;
        requestLayout();
        invalidate();
    }

    public List<String> getItems() {
        return new ArrayList<>(items);
    }

    /** Selects the item at {@code position}, now or once items are set; the listener is not called. */
    public void setInitPosition(int position) {
        initPosition = position;
        selected = clamp(position);
        invalidate();
    }

    public int getSelectedItem() {
        return selected;
    }

    public void setLoopListener(LoopScrollListener listener) {
        loopListener = listener;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        invalidate();
    }

    private int clamp(int position) {
        if (items.isEmpty()) return Math.max(0, position);
        if (canLoop) return Math.floorMod(position, items.size());
        return Math.max(0, Math.min(items.size() - 1, position));
    }

    private float itemHeight() {
        Paint.FontMetrics metrics = centerPaint.getFontMetrics();
        float height = (metrics.descent - metrics.ascent) * 2f;
        // where fonts are not measured (a host without text rendering) a row is twice the text size
        return height > 0f ? height : centerPaint.getTextSize() * 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0f;
        for (String item : items) widest = Math.max(widest, centerPaint.measureText(item == null ? "" : item));
        int width = Math.round(widest) + Math.round(itemHeight()) + getPaddingLeft() + getPaddingRight();
        int height = Math.round(itemHeight() * DRAW_ITEM_COUNT) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        if (items.isEmpty()) return;
        int shift = Math.round(dragOffset / itemHeight);
        float rest = dragOffset - shift * itemHeight;
        int current = selected - shift;
        Paint.FontMetrics metrics = centerPaint.getFontMetrics();
        float baseline = -(metrics.ascent + metrics.descent) / 2f;
        int half = DRAW_ITEM_COUNT / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = current + i;
            if (canLoop) index = Math.floorMod(index, items.size());
            else if (index < 0 || index >= items.size()) continue;
            String text = items.get(index);
            float y = centerY + i * itemHeight + rest;
            canvas.drawText(text == null ? "" : text, centerX, y + baseline, i == 0 ? centerPaint : outerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || items.isEmpty()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                downY = lastY;
                dragging = true;
                dragOffset = 0f;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) return true;
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                if (!canLoop) {
                    float itemHeight = itemHeight();
                    float most = selected * itemHeight;
                    float least = -(items.size() - 1 - selected) * itemHeight;
                    dragOffset = Math.max(least, Math.min(most, dragOffset));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return true;
                dragging = false;
                float itemHeight = itemHeight();
                if (Math.abs(event.getY() - downY) < itemHeight / 4f) {
                    // A tap selects the row that was tapped.
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    int next = selected + Math.round((event.getY() - centerY) / itemHeight);
                    selected = canLoop ? clamp(next) : (next < 0 || next >= items.size() ? selected : next);
                } else {
                    // The selection snaps to the nearest row as soon as the finger lifts. This
                    // stub has no fling or settling scroll, unlike the library's wheel, which
                    // keeps moving after a fling and reports only when it comes to rest.
                    selected = clamp(selected - Math.round(dragOffset / itemHeight));
                }
                dragOffset = 0f;
                invalidate();
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                    if (loopListener != null) loopListener.onItemSelect(selected);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
