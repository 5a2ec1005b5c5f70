// Stand-in for GlideSlider (com.glide.slider.library), which no registry here serves: a slide that
// shows its image URL in an ImageView, loaded with Glide.
package com.glide.slider.library.SliderTypes;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class DefaultSliderView extends BaseSliderView {
    public DefaultSliderView(Context context) {
        super(context);
    }

    @Override
    protected View createView() {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (getUrl() != null) Glide.with(getContext()).load(getUrl()).into(imageView);
        return imageView;
    }
}
