// Stand-in for GlideSlider (com.glide.slider.library), which no registry here serves: shows one
// slide at a time; a horizontal swipe moves to the next or previous slide, auto-cycling moves on
// every few seconds, and an attached PagerIndicator follows the current slide.
package com.glide.slider.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.glide.slider.library.Indicators.PagerIndicator;
import com.glide.slider.library.SliderTypes.BaseSliderView;

import java.util.ArrayList;
import java.util.List;

public class SliderLayout extends FrameLayout {
    private final List<BaseSliderView> sliders = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            moveNextPosition();
            handler.postDelayed(this, duration);
        }
    };
    private final int touchSlop;
    private PagerIndicator indicator;
    private int currentPosition;
    private long duration = 4000;
    /**
     * This starts false, so slides only cycle after startAutoCycle(). The library's SliderLayout
     * reads an auto-cycle attribute that defaults to true and starts cycling by itself.
     */
    private boolean cycling;
    private float downX;

    public SliderLayout(Context context) {
        this(context, null);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addSlider(BaseSliderView slider) {
        sliders.add(slider);
        if (sliders.size() == 1) currentPosition = 0;
        showCurrent();
    }

    public void removeAllSliders() {
        sliders.clear();
        currentPosition = 0;
        showCurrent();
    }

    public int getSliderCount() {
        return sliders.size();
    }

    public BaseSliderView getCurrentSlider() {
        return sliders.isEmpty() ? null : sliders.get(currentPosition);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int position) {
        if (sliders.isEmpty()) return;
        currentPosition = Math.floorMod(position, sliders.size());
        showCurrent();
    }

    public void moveNextPosition() {
        setCurrentPosition(currentPosition + 1);
    }

    public void movePrevPosition() {
        setCurrentPosition(currentPosition - 1);
    }

    public void setCustomIndicator(PagerIndicator indicator) {
        this.indicator = indicator;
        updateIndicator();
    }

    /** Time each slide stays during auto-cycling, in milliseconds. */
    public void setDuration(long duration) {
        this.duration = Math.max(1, duration);
        if (cycling) {
            stopAutoCycle();
            startAutoCycle();
        }
    }

    public void startAutoCycle() {
        handler.removeCallbacks(cycle);
        cycling = true;
        handler.postDelayed(cycle, duration);
    }

    public void stopAutoCycle() {
        cycling = false;
        handler.removeCallbacks(cycle);
    }

    public boolean isCycling() {
        return cycling;
    }

    /**
     * The stub swaps the child view at once, with no scrolling or page animation. The library
     * moves between slides through a ViewPager with transformers.
     */
    private void showCurrent() {
        removeAllViews();
        BaseSliderView slider = getCurrentSlider();
        if (slider != null) {
            View view = slider.getView();
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        updateIndicator();
    }

    private void updateIndicator() {
        if (indicator == null) return;
        indicator.setPageCount(sliders.size());
        indicator.setCurrentPage(currentPosition);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) downX = event.getX();
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                if (dx < -touchSlop) moveNextPosition();
                else if (dx > touchSlop) movePrevPosition();
                else performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cycling) {
            handler.removeCallbacks(cycle);
            handler.postDelayed(cycle, duration);
        }
    }
}
