/*
 * Wraps a make title and its id so they can be used as a Searchable.
 */
package com.android.friendycar.data_layer.datamodel

import com.goda.searchdialog.core.Searchable

data class MakeSearchModel(
    var mTitle: String,
    var mIdMake: Int
) : Searchable {
    /**
     * Returns mTitle unchanged; mIdMake is not exposed through this interface.
     */
    override fun getTitle(): String {
        return mTitle
    }
}
