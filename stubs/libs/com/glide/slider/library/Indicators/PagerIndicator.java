// Stand-in for GlideSlider (com.glide.slider.library), which no registry here serves: a row of
// dots, one per slide of a SliderLayout, the current one filled.
package com.glide.slider.library.Indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PagerIndicator extends View {
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint otherPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageCount;
    private int currentPage;

    public PagerIndicator(Context context) {
        this(context, null);
    }

    public PagerIndicator(Context context, AttributeSet attrs) {
        // The attrs are ignored, and the dots always use fixed white and grey paints. The
        // library's indicator reads its colours and shapes from XML attributes.
        super(context, attrs);
        selectedPaint.setColor(Color.WHITE);
        otherPaint.setColor(Color.GRAY);
    }

    public void setPageCount(int count) {
        pageCount = Math.max(0, count);
        if (currentPage >= pageCount) currentPage = Math.max(0, pageCount - 1);
        requestLayout();
        invalidate();
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setCurrentPage(int page) {
        currentPage = page;
        invalidate();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    private float dotSize() {
        return 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dot = Math.round(dotSize());
        int width = pageCount * dot * 2 + getPaddingLeft() + getPaddingRight();
        int height = dot * 2 + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount <= 1) return;
        float dot = dotSize();
        float step = dot * 2;
        float startX = (getWidth() - step * pageCount) / 2f + dot;
        float y = getHeight() / 2f;
        for (int i = 0; i < pageCount; i++) {
            canvas.drawCircle(startX + i * step, y, dot / 2f, i == currentPage ? selectedPaint : otherPaint);
        }
    }
}
