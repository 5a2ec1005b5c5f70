/*
 * Wraps a country's title and id as a Searchable item for the search dialog.
 */
package com.android.friendycar.data_layer.datamodel

import com.goda.searchdialog.core.Searchable

data class CountrySearchModel(var mTitle: String, var mIdCountry: Int) : Searchable {
    override fun getTitle(): String {
        return mTitle
    }
}
