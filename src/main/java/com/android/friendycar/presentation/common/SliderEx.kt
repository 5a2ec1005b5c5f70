/*
 * Fills a photo slider with a car's images from backend paths, rebuilding it on every call.
 */
package com.android.friendycar.presentation.common

import android.app.Activity
import com.android.friendycar.data_layer.datamodel.Photo
import com.glide.slider.library.Indicators.PagerIndicator
import com.glide.slider.library.SliderLayout
import com.glide.slider.library.SliderTypes.DefaultSliderView

/**
 * Shows the car's photos (those of type "Car_Photo") in the slider, one after the other, with the
 * indicator following them.
 */
fun SliderLayout.setSlider(photos: List<Photo>?, activity: Activity?, indicator: PagerIndicator?) {
    // Clearing first means a repeated call replaces the photos instead of adding to them.
    removeAllSliders()
    // imageUrl turns each path into a full backend URL, and a null list counts as empty.
    photos.orEmpty().filter { it.type == "Car_Photo" }.forEach { photo ->
        addSlider(DefaultSliderView(activity ?: context).image(imageUrl(photo.path)))
    }
    indicator?.let { setCustomIndicator(it) }
    // Auto-cycle runs only with two or more slides; zero or one stop it.
    if (sliderCount > 1) startAutoCycle() else stopAutoCycle()
}

@JvmName("setSliderOn")
fun setSlider(slider: SliderLayout, photos: List<Photo>?, activity: Activity?, indicator: PagerIndicator?) =
    slider.setSlider(photos, activity, indicator)
