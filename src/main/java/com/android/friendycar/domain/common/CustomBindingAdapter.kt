/*
 * Static formatters that layouts call to fill TextViews, ImageViews and rating bars. Dates go
 * through format, which tries each server pattern in turn and falls back to the raw text. Prices
 * are rounded to whole units, and images go through loadImage with a placeholder that depends on
 * the method.
 */
package com.android.friendycar.domain.common

import android.widget.ImageView
import android.widget.TextView
import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.Photo
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.common.loadImage
import com.willy.ratingbar.ScaleRatingBar
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * What the data-binding layouts set on their views: dates, prices and the currency as text,
 * images from the backend, ratings.
 */
object CustomBindingAdapter {
    /**
     * Tried longest first. A parse reads from the start and ignores trailing text, so "yyyy-MM-dd"
     * tried first would accept a full timestamp and lose its time.
     */
    private val serverDate = listOf("yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd")

    private fun format(date: String?, pattern: String): String {
        if (date.isNullOrEmpty()) return ""
        for (source in serverDate) {
            // A failed parse throws and becomes null, which moves on to the next pattern. A new
            // formatter is made for each try.
            val parsed = runCatching { SimpleDateFormat(source, Locale.ENGLISH).parse(date) }.getOrNull()
            if (parsed != null) return SimpleDateFormat(pattern, Locale.ENGLISH).format(parsed)
        }
        // Text no pattern can read is shown as it came; for example, "soon" stays "soon".
        return date
    }

    @JvmStatic
    fun setBorrowingDate(view: TextView, date: String?) {
        view.text = format(date, "d MMM yyyy HH:mm")
    }

    @JvmStatic
    fun setcreatedDate(view: TextView, date: String?) {
        view.text = format(date, "d MMM yyyy")
    }

    /** The currency of the chosen country, else the one given. */
    @JvmStatic
    fun setCurrency(view: TextView, currency: String?) {
        // Once a country has been chosen, the stored currency always replaces the bound value.
        view.text = getPref().getString("EGP", null) ?: currency
    }

    @JvmStatic
    fun setPrice(view: TextView, price: String?) {
        // For example, "1499.6" shows "1500". Text that is not a number, such as "N/A", is shown
        // unchanged, and null sets null.
        view.text = price?.toFloatOrNull()?.formatTo(0) ?: price
    }

    @JvmStatic
    fun setYear(view: TextView, year: String?) {
        view.text = year
    }

    @JvmStatic
    fun setImage(view: ImageView, url: String?) = view.loadImage(url, R.drawable.ic_empty_user)

    @JvmStatic
    fun setImageRound(view: ImageView, url: String?) = view.loadImage(url, R.drawable.placeholder_car)

    @JvmStatic
    fun setImageRoundGlide(view: ImageView, url: String?) = view.loadImage(url, R.drawable.placeholder_car)

    @JvmStatic
    fun setImageRounded(view: ImageView, photos: List<Photo>?) =
        view.loadImage(photos?.firstOrNull()?.path, R.drawable.placeholder_car)

    @JvmStatic
    fun setRating(view: ScaleRatingBar, rating: Float) {
        view.rating = rating
    }
}
