/*
 * Lets a host react to a country tapped in a list.
 */
package com.android.friendycar.presentation.main.choose_country

import com.android.friendycar.data_layer.datamodel.Country

interface CountryCallback {
    fun clickCountry(country: Country)
}
