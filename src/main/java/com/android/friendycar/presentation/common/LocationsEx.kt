/*
 * Loads JSON files shipped in the app's assets into the location models with Gson. Both public
 * readers go through readAssetJson, which turns any read or parse failure into null.
 */
package com.android.friendycar.presentation.common

import android.content.Context
import com.android.friendycar.data_layer.datamodel.LocationsDelivery
import com.android.friendycar.data_layer.datamodel.LocationsJson
import com.google.gson.Gson

/** The places a search can start from, per country, from the assets file locations.json; null when it can't be read. */
fun Context.locationJsonFileToObjects(): LocationsJson? = readAssetJson("locations.json", LocationsJson::class.java)

@JvmName("locationJsonFileToObjectsOf")
fun locationJsonFileToObjects(context: Context): LocationsJson? = context.locationJsonFileToObjects()

/** The places a car can be delivered to, from the assets file locations_delivery.json; null when it can't be read. */
fun Context.locationDeleviryJsonFileToObjects(): LocationsDelivery? =
    readAssetJson("locations_delivery.json", LocationsDelivery::class.java)

/**
 * A missing file, an IO error or malformed JSON all end in null instead of an exception; use
 * closes the reader in every case.
 */
private fun <T> Context.readAssetJson(name: String, type: Class<T>): T? = runCatching {
    assets.open(name).bufferedReader().use { Gson().fromJson(it, type) }
}.getOrNull()
