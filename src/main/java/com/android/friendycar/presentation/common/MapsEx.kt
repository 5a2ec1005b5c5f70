/*
 * Map helpers: turning a drawable resource into a marker icon, and marking points of interest the
 * user taps. The forms that take a Fragment only pass the call on to the plain functions.
 */
package com.android.friendycar.presentation.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

/**
 * A vector drawable as a map marker icon; the default marker when the drawable can't be had. Call
 * it once the map is ready.
 */
fun bitmapDescriprFromVector(context: Context, @DrawableRes vectorResId: Int): BitmapDescriptor {
    // A resource id that can't be resolved to a drawable gives the default marker instead of
    // failing.
    val drawable = ContextCompat.getDrawable(context, vectorResId) ?: return BitmapDescriptorFactory.defaultMarker()
    // Drawables with no intrinsic size, such as plain shapes or colours, report -1; clamping to 1
    // keeps createBitmap from throwing on a zero or negative size.
    val width = maxOf(drawable.intrinsicWidth, 1)
    val height = maxOf(drawable.intrinsicHeight, 1)
    // Without bounds the drawable would draw into an empty rectangle and leave the bitmap blank.
    drawable.setBounds(0, 0, width, height)
    // ARGB_8888 keeps the transparent parts of the vector around the icon.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    drawable.draw(Canvas(bitmap))
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

@JvmName("bitmapDescriprFromVectorIn")
fun Fragment.bitmapDescriprFromVector(context: Context, @DrawableRes vectorResId: Int): BitmapDescriptor =
    com.android.friendycar.presentation.common.bitmapDescriprFromVector(context, vectorResId)

fun bitmapDescriprFromVector(fragment: Fragment, context: Context, @DrawableRes vectorResId: Int): BitmapDescriptor =
    fragment.bitmapDescriprFromVector(context, vectorResId)

/**
 * A tap on a place of the map (a shop, a station) marks it with its name; the next tap moves the
 * mark.
 */
fun setOnPoiLIstner(map: GoogleMap) {
    // The marker is held by the listener's closure, one per call, so each call tracks its own
    // marker.
    var poiMarker: Marker? = null
    map.setOnPoiClickListener { poi ->
        poiMarker?.remove()
        // The title is the text the info window shows.
        poiMarker = map.addMarker(MarkerOptions().position(poi.latLng).title(poi.name))
        // Opens the info window at once, so the place's name shows without a second tap.
        poiMarker?.showInfoWindow()
    }
}

fun setOnPoiLIstner(fragment: Fragment, map: GoogleMap) = setOnPoiLIstner(map)
