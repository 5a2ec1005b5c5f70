// Stand-in for GlideSlider (com.glide.slider.library), which no registry here serves: one slide of
// a SliderLayout, an image URL and the view that shows it.
package com.glide.slider.library.SliderTypes;

import android.content.Context;
import android.view.View;

public abstract class BaseSliderView {
    public interface OnSliderClickListener {
        void onSliderClick(BaseSliderView slider);
    }

    private final Context context;
    private String url;
    private String description;
    private OnSliderClickListener onSliderClickListener;
    private View view;

    protected BaseSliderView(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public BaseSliderView image(String url) {
        this.url = url;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public BaseSliderView description(String description) {
        this.description = description;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public BaseSliderView setOnSliderClickListener(OnSliderClickListener listener) {
        this.onSliderClickListener = listener;
        return this;
    }

    /** The slide's view, made once and kept. */
    public final View getView() {
        if (view == null) {
            view = createView();
            view.setOnClickListener(v -> {
                if (onSliderClickListener != null) onSliderClickListener.onSliderClick(this);
            });
        }
        return view;
    }

    protected abstract View createView();
}
